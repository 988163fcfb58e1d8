// Stand-in for Fast Android Networking's Rx2 GET requests (not served), under the names the app
// calls: a(url) starts a request, p(key, value) adds a query parameter, q() builds it, x() answers
// the body as a JSONObject and z(type) as that type through the app's Gson parser. One OkHttp GET
// on the subscribing thread; every failure is an ApiError (code 0 without an answer or a parse).
package w;

import java.io.IOException;
import java.lang.reflect.Type;

import app.net.CacheConfigurer;
import app.net2.CacheFactory;
import app.net2.GsonHolder;
import io.reactivex.Single;
import network.ApiError;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {

    private final HttpUrl.Builder url;

    private b_2(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    public static b_2 a(String url) {
        return new b_2(url);
    }

    public b_2 p(String key, String value) {
        url.addQueryParameter(key, value);
        return this;
    }

    public Get q() {
        return new Get(url.build());
    }

    public static final class Get {
        private final HttpUrl url;

        Get(HttpUrl url) {
            this.url = url;
        }

        public Single<JSONObject> x() {
            return answer(response -> {
                try {
                    return new JSONObject(response.body().string());
                } catch (JSONException | IOException e) {
                    throw CacheFactory.setParseError(new ApiError(e));
                }
            });
        }

        public <T> Single<T> z(Class<T> type) {
            return answer(response -> {
                try {
                    return type.cast(GsonHolder.getService().a((Type) type).convert(response.body()));
                } catch (RuntimeException | IOException e) {
                    throw CacheFactory.setParseError(new ApiError(e));
                }
            });
        }

        /** Like the library, a request disposed meanwhile reports nothing, not even its error. */
        private <T> Single<T> answer(Parse<T> parse) {
            return Single.create(emitter -> {
                try (Response response = execute()) {
                    emitter.onSuccess(parse.apply(response));
                } catch (ApiError e) {
                    emitter.tryOnError(e);
                }
            });
        }

        private Response execute() throws ApiError {
            Response response;
            try {
                response = CacheConfigurer.getOrCreateClient()
                        .newCall(new Request.Builder().url(url).get().build()).execute();
            } catch (IOException e) {
                throw CacheFactory.setConnectionError(new ApiError(e));
            }
            if (!response.isSuccessful()) {
                ApiError error = new ApiError(response);
                try {
                    error.setErrorBody(response.body().string());
                } catch (IOException ignored) {
                    // the status alone is still reported
                } finally {
                    response.close();
                }
                error.setCode(response.code());
                error.setMessage("responseFromServerError");
                throw error;
            }
            return response;
        }
    }

    private interface Parse<T> {
        T apply(Response response) throws ApiError;
    }
}
