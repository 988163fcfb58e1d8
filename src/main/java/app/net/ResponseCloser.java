package app.net;

import okhttp3.Response;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ResponseType;

public abstract class ResponseCloser {

	public static void closeBody(Response response, ANRequest request) {
		// Closed here unless the request answers with the OkHttp response itself, which is left
		// untouched.
		if (request.getResponseAs() != ResponseType.OK_HTTP_RESPONSE) {
			if (response != null && response.body() != null
					&& response.body().source() != null) {
				try {
					// Close failures are swallowed so cleanup never throws to the caller.
					response.body().source().close();
				} catch (Exception ignored) {
				}
			}
		}
	}
}
