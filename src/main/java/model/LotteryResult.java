package model;

import org.json.JSONArray;

/**
 * The head table, the tail table and the local code of one head/tail table answer.
 */
public class LotteryResult {
    /**
     * The constructor stores the references as given, so later changes to these arrays show
     * through.
     */
    public final JSONArray dau;
    public final JSONArray duoi;
    public final String localCode;

    public LotteryResult(JSONArray dau, JSONArray duoi, String localCode) {
        this.dau = dau;
        this.duoi = duoi;
        this.localCode = localCode;
    }
}
