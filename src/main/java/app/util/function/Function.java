package app.util.function;

import org.json.JSONException;

/**
 * One-argument mapping function.
 */
public interface Function {
    /**
     * May throw JSONException, so implementations can parse JSON directly.
     */
    Object apply(Object input) throws JSONException;
}
