package app.net2;

import okhttp3.Response;
import response.NetworkResponse;
import response.ResponseStatus;

public abstract class ResponseCloser {

	public static void closeBody(Response res, NetworkResponse networkResponse) {
		// Only non-OK responses are closed here; OK responses are left untouched.
		if (networkResponse.getStatus() != ResponseStatus.OK_HTTP_RESPONSE) {
			if (res != null && res.body() != null
					&& res.body().source() != null) {
				try {
					// Close failures are swallowed so cleanup never throws to the caller.
					res.body().source().close();
				} catch (Exception ignored) {
				}
			}
		}
	}
}
