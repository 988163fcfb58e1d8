// Stand-in for Fast Android Networking's Rx2 GET requests (not served): a GetRequestBuilder adds
// query parameters and builds the request, which answers its body as a JSONObject
// (getJSONObjectSingle) or as a type through the app's Gson parser (getObjectSingle). One OkHttp
// GET on the subscribing thread; every failure is an ANError (code 0 without an answer or a parse).
package com.rx2androidnetworking;

import java.io.IOException;

import app.net.HttpClientHolder;
import app.net.NetworkUtils;
import app.net.GsonHolder;
import io.reactivex.Single;
import com.androidnetworking.error.ANError;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class Rx2ANRequest {
    private final HttpUrl url;

    Rx2ANRequest(HttpUrl url) {
        this.url = url;
    }

    public Single<JSONObject> getJSONObjectSingle() {
        return answer(response -> {
            try {
                return new JSONObject(response.body().string());
            } catch (JSONException | IOException e) {
                throw NetworkUtils.setParseError(new ANError(e));
            }
        });
    }

    public <T> Single<T> getObjectSingle(Class<T> objectClass) {
        return answer(response -> {
            try {
                return objectClass.cast(GsonHolder.getParserFactory().responseBodyParser(objectClass).convert(response.body()));
            } catch (RuntimeException | IOException e) {
                throw NetworkUtils.setParseError(new ANError(e));
            }
        });
    }

    /** Like the library, a request disposed meanwhile reports nothing, not even its error. */
    private <T> Single<T> answer(Parse<T> parse) {
        return Single.create(emitter -> {
            try (Response response = execute()) {
                emitter.onSuccess(parse.apply(response));
            } catch (ANError e) {
                emitter.tryOnError(e);
            }
        });
    }

    private Response execute() throws ANError {
        Response response;
        try {
            response = HttpClientHolder.getOrCreateClient()
                    .newCall(new Request.Builder().url(url).get().build()).execute();
        } catch (IOException e) {
            throw NetworkUtils.setConnectionError(new ANError(e));
        }
        if (!response.isSuccessful()) {
            ANError error = new ANError(response);
            try {
                error.setErrorBody(response.body().string());
            } catch (IOException ignored) {
                // the status alone is still reported
            } finally {
                response.close();
            }
            error.setErrorCode(response.code());
            error.setErrorDetail("responseFromServerError");
            throw error;
        }
        return response;
    }

    private interface Parse<T> {
        T apply(Response response) throws ANError;
    }

    /**
     * Only query parameters here. The library's builder also takes headers, path parameters, tags
     * and more.
     */
    public static final class GetRequestBuilder {
        private final HttpUrl.Builder url;

        public GetRequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(url.build());
        }
    }
}
