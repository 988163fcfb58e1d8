package app.net2;

import network.call.RawResponse;
import response.NetworkResponse;
import response.ResponseStatus;

public abstract class ResponseCloser {

	public static void closeBody(RawResponse res, NetworkResponse networkResponse) {
		// Only non-OK responses are closed here; OK responses are left untouched.
		if (networkResponse.getStatus() != ResponseStatus.OK_HTTP_RESPONSE) {
			if (res != null && res.getBody() != null
					&& res.getBody().getSource() != null) {
				try {
					// Close failures are swallowed so cleanup never throws to the caller.
					res.getBody().getSource().close();
				} catch (Exception ignored) {
				}
			}
		}
	}
}
