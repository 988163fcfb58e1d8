/*
 * Builds the full URL of each endpoint by appending a fixed relative path to the configured base
 * URL. Each constant is computed once when the class is loaded. No separator is inserted between
 * base and path, so the base value must supply any trailing slash.
 */
package app.api;

import config.ApiConfig;

// === Paths of API(s)
public abstract class ApiPaths {
    private static final String BASE_PATH = ApiConfig.BASE_URL;

    public static final String INTRO_PATH = BASE_PATH + "ketqua/intro";
    public static final String NORTH_STATS_PATH = BASE_PATH + "thongke/mien_bac_nhanh";
    public static final String HEAD_TAIL_RATIO_PATH = BASE_PATH + "thongke/ti_le_dau_duoi";
    public static final String PAIR_FREQUENCY_PATH = BASE_PATH + "thongke/tan_suat_cap_so";
    public static final String HEAD_TAIL_TABLE_PATH = BASE_PATH + "thongke/bang_dau_duoi";
    public static final String NUMBER_FREQUENCY_PATH = BASE_PATH + "thongke/tan_suat_bo_so";
    public static final String ELNELIN_LIVE_PATH = BASE_PATH + "elnelin/live";
    public static final String ELNELIN_INFO_PATH = BASE_PATH + "elnelin/info";
    public static final String ELNELIN_RESULT_PATH = BASE_PATH + "elnelin/result";
    /**
     * Two requests in ApiServiceImpl use this one path: getResultJson and getDailyResult.
     */
    public static final String RESULT_JSON_PATH = BASE_PATH + "ketqua/json";
    public static final String RESULT_INFO_PATH = BASE_PATH + "ketqua/info";
}
