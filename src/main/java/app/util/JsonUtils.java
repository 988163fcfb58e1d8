/*
 * Reads values out of org.json objects without letting JSONException escape. Each getter first
 * checks that the object is non-null and has the key. It returns a default when the key is missing
 * or its value has the wrong type. The exception is only printed, so callers see just the default.
 * Defaults are false for booleans, 0 for ints, and null for arrays, objects and strings unless a
 * default is passed.
 */
package app.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

    // Parses json
    public static JSONObject parseJsonObject(String body) {

        JSONObject object = null;
        if (body != null) {
            try {
                // Malformed JSON leaves the result null, the same as a null body.
                object = new JSONObject(body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    // Gets boolean
    public static boolean getBoolean(String key, JSONObject object) {
        boolean val = false;

        try {
            // has() is true for a key whose value is JSON null; getBoolean then throws, and false
            // is returned.
            if (object != null && object.has(key)) {
                val = object.getBoolean(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return val;
    }

    // Gets int
    public static Integer getInt(String key, JSONObject object) {

        // Returns an Integer autoboxed from an int, so the result is never null.
        return getIntOrDefault(key, object, 0);
    }

    // Gets int or default
    public static Integer getIntOrDefault(String key, JSONObject object, int defaultVal) {
        int val = defaultVal;

        try {
            if (object != null && object.has(key)) {
                // getInt also converts numeric values, so the string "7" or the number 7.9 both
                // give 7. Any other value falls back to defaultVal.
                val = object.getInt(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return val;
    }

    // Gets json array
    public static JSONArray getJsonArray(String key, JSONObject object) {
        JSONArray val = null;

        try {
            if (object != null && object.has(key)) {
                val = object.getJSONArray(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return val;
    }

    // Gets json object
    public static JSONObject getJsonObject(String key, JSONObject object) {
        JSONObject val = null;

        try {
            if (object != null && object.has(key)) {
                val = object.getJSONObject(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return val;
    }

    // Gets string
    public static String getString(String key, JSONObject object) {

        return getStringOrDefault(key, object, null);
    }

    // Gets string or default
    public static String getStringOrDefault(String key, JSONObject object, String defaultVal) {
        String val = defaultVal;

        try {
            if (object != null && object.has(key)) {
                // getString turns a number into text, so 5 becomes "5" rather than the default.
                val = object.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return val;
    }
}
