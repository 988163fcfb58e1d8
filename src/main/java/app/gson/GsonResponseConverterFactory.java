package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

// === Converts HTTP Response to Object using Gson
public final class GsonResponseConverterFactory extends j.b_2.a_2 {

    private final Gson gson;

    public GsonResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public j.b_2 a(Type type) {
        // Use gson for Response FromJson conversion
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // A new converter is built for each requested type and shares the one Gson instance.
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
