/*
 * Fills an Elnelin model from one JSON object. Top-level strings come first, then the optional
 * result, amount, prize and table objects nested under "data". Each section is read only when both
 * "data" and that key are present, and every value is fetched through JsonUtils.getString by a
 * fixed key. All the work happens inside one try, so the first JSONException stops every later
 * section.
 */
package app.util;

import com.alnovel.xosotoanquoc.data.model.Elnelin;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ElnelinParser {

    /**
     * Always returns a Elnelin. Top-level fields are read first, so they survive a failure in the
     * data sections. A JSONException ends parsing and leaves later fields unset.
     */
    public static Elnelin parseElnelin(JSONObject jsonObject) {
        // Created outside the try, so the partly filled model can still be returned after an
        // exception.
        Elnelin elnelin = new Elnelin();
        try {
            elnelin.setDate(JsonUtils.getString("date", jsonObject));
            elnelin.setMode(JsonUtils.getString("mode", jsonObject));
            elnelin.setDayOfWeek(JsonUtils.getString("day_human", jsonObject));
            elnelin.setSequence(JsonUtils.getString("sequence", jsonObject));
            elnelin.setJackpot(JsonUtils.getString("jackpot", jsonObject));
            elnelin.setJackpot1(JsonUtils.getString("jackpot1", jsonObject));
            elnelin.setJackpot2(JsonUtils.getString("jackpot2", jsonObject));

            // has() only confirms that the key exists. If "data" or "result" holds something other
            // than an object, getJSONObject throws, and the amount, prize and table sections are
            // skipped.
            if (jsonObject.has("data") && jsonObject.getJSONObject("data").has("result")) {
                // Result keys "1" to "7" map by number to R1 to R7.
                elnelin.setR1(JsonUtils.getString("1", jsonObject.getJSONObject("data").getJSONObject("result")));
                elnelin.setR2(JsonUtils.getString("2", jsonObject.getJSONObject("data").getJSONObject("result")));
                elnelin.setR3(JsonUtils.getString("3", jsonObject.getJSONObject("data").getJSONObject("result")));
                elnelin.setR4(JsonUtils.getString("4", jsonObject.getJSONObject("data").getJSONObject("result")));
                elnelin.setR5(JsonUtils.getString("5", jsonObject.getJSONObject("data").getJSONObject("result")));
                elnelin.setR6(JsonUtils.getString("6", jsonObject.getJSONObject("data").getJSONObject("result")));
                elnelin.setR7(JsonUtils.getString("7", jsonObject.getJSONObject("data").getJSONObject("result")));
            }

            // Keys here mix digits and letters: "1" to "5" go to A1 to A5, and "j", "j1" and "j2"
            // go to Aj, Aj1 and Aj2.
            if (jsonObject.has("data") && jsonObject.getJSONObject("data").has("amount")) {
                elnelin.setA1(JsonUtils.getString("1", jsonObject.getJSONObject("data").getJSONObject("amount")));
                elnelin.setA2(JsonUtils.getString("2", jsonObject.getJSONObject("data").getJSONObject("amount")));
                elnelin.setA3(JsonUtils.getString("3", jsonObject.getJSONObject("data").getJSONObject("amount")));
                elnelin.setA4(JsonUtils.getString("4", jsonObject.getJSONObject("data").getJSONObject("amount")));
                elnelin.setA5(JsonUtils.getString("5", jsonObject.getJSONObject("data").getJSONObject("amount")));
                elnelin.setAj(JsonUtils.getString("j", jsonObject.getJSONObject("data").getJSONObject("amount")));
                elnelin.setAj1(JsonUtils.getString("j1", jsonObject.getJSONObject("data").getJSONObject("amount")));
                elnelin.setAj2(JsonUtils.getString("j2", jsonObject.getJSONObject("data").getJSONObject("amount")));
            }

            if (jsonObject.has("data") && jsonObject.getJSONObject("data").has("prize")) {
                // Only three keys are read, so any further entries in "prize" are ignored.
                elnelin.setP1(JsonUtils.getString("1", jsonObject.getJSONObject("data").getJSONObject("prize")));
                elnelin.setP2(JsonUtils.getString("2", jsonObject.getJSONObject("data").getJSONObject("prize")));
                elnelin.setP3(JsonUtils.getString("3", jsonObject.getJSONObject("data").getJSONObject("prize")));
            }

            if (jsonObject.has("data") && jsonObject.getJSONObject("data").has("table")) {
                // Table is read last, so an exception in any earlier section leaves T1 to T5
                // unset.
                elnelin.setT1(JsonUtils.getString("1", jsonObject.getJSONObject("data").getJSONObject("table")));
                elnelin.setT2(JsonUtils.getString("2", jsonObject.getJSONObject("data").getJSONObject("table")));
                elnelin.setT3(JsonUtils.getString("3", jsonObject.getJSONObject("data").getJSONObject("table")));
                elnelin.setT4(JsonUtils.getString("4", jsonObject.getJSONObject("data").getJSONObject("table")));
                elnelin.setT5(JsonUtils.getString("5", jsonObject.getJSONObject("data").getJSONObject("table")));
            }

        } catch (JSONException e) {
            // The exception is only printed, so callers cannot tell a complete model from a
            // partial one.
            e.printStackTrace();
        }
        return elnelin;
    }
}
