package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import com.androidnetworking.interfaces.Parser;

import java.lang.reflect.Type;

// === Converts HTTP Response to Object using Gson
public final class GsonResponseConverterFactory extends Parser.Factory {

    private final Gson gson;

    public GsonResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Parser responseBodyParser(Type type) {
        // Use gson for Response FromJson conversion
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // A new converter is built for each requested type and shares the one Gson instance.
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
