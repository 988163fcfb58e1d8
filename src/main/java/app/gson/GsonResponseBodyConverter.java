package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import com.androidnetworking.interfaces.Parser;

import okhttp3.ResponseBody;

// === Reads a response body into an object with Gson
final class GsonResponseBodyConverter implements Parser {

    private final Gson gson;
    private final TypeAdapter adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public Object convert(ResponseBody responseBody) throws IOException {

        JsonReader jsonReader = gson.newJsonReader(responseBody.charStream());
        try {
            return adapter.read(jsonReader);
        } finally {
            // The body is closed even when the adapter throws, so a failed parse never leaves the
            // response stream open.
            responseBody.close();
        }
    }

    @Override
    public Object convert(Object o) throws IOException {
        // Bridges the generic interface method to the typed overload; any argument that is not a
        // ResponseBody throws ClassCastException.
        return convert((ResponseBody) o);
    }
}
