package app.api;

import com.alnovel.xosotoanquoc.data.model.response.ThongKeMienBacResponse;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTanSuatBoSoResponse;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTanSuatCapSoResponse;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTiLeDauDuoiResponse;
import com.alnovel.xosotoanquoc.data.model.response.ElnelinInfo;

import io.reactivex.Single;

import org.json.JSONObject;

// === Implementation of http calls
public class ApiServiceImpl implements ApiService {

    @Override
    public Single<JSONObject> getIntro() {
        // Requests ending in z(...) name a response class and those ending in x() name none, so
        // only the first group is tied to a model type.
        return w.b_2.a(ApiPaths.INTRO_PATH).q().x();
    }

    @Override
    public Single<ElnelinInfo> getElnelinInfo(String mode) {
        return w.b_2.a(ApiPaths.ELNELIN_INFO_PATH)
                .p("mode", mode)
                .q()
                .z(ElnelinInfo.class);
    }

    @Override
    public Single<ThongKeMienBacResponse> getNorthStats() {
        return w.b_2.a(ApiPaths.NORTH_STATS_PATH)
                .q()
                .z(ThongKeMienBacResponse.class);
    }

    @Override
    public Single<JSONObject> getHeadTailTable(String amount, String end, String local) {
        // Every statistics request that sends "array" pins it to "1"; callers cannot change it.
        return w.b_2.a(ApiPaths.HEAD_TAIL_TABLE_PATH)
                .p("amount", amount)
                .p("end", end)
                .p("array", "1")
                .p("local", local)
                .q()
                .x();
    }

    @Override
    public Single<JSONObject> getElnelinResult(String mode, int page) {
        return w.b_2.a(ApiPaths.ELNELIN_RESULT_PATH)
                .p("mode", mode)
                .p("page", String.valueOf(page))
                .q()
                .x();
    }

    @Override
    public Single<JSONObject> getResultJson(String date, boolean type, String local) {
        return w.b_2.a(ApiPaths.RESULT_JSON_PATH)
                .p("date", date)
                .p("local", local)
                .p("find", String.valueOf(type))
                .q()
                .x();
    }

    @Override
    public Single<JSONObject> getResultInfo() {
        return w.b_2.a(ApiPaths.RESULT_INFO_PATH)
                .q()
                .x();
    }

    @Override
    public Single<ThongKeTanSuatCapSoResponse> getPairFrequency(String start, String end, String limit, String local) {
        return w.b_2.a(ApiPaths.PAIR_FREQUENCY_PATH)
                .p("start", start)
                .p("end", end)
                .p("num", limit)
                .p("array", "1")
                .p("local", local)
                .q()
                .z(ThongKeTanSuatCapSoResponse.class);
    }

    @Override
    public Single<JSONObject> getElnelinLive(String mode) {
        return w.b_2.a(ApiPaths.ELNELIN_LIVE_PATH)
                .p("mode", mode)
                .q()
                .x();
    }

    @Override
    public Single<ThongKeTiLeDauDuoiResponse> getHeadTailRatio(String days, String local, int outside) {
        return w.b_2.a(ApiPaths.HEAD_TAIL_RATIO_PATH)
                .p("amount", days)
                .p("local", local)
                .p("type", String.valueOf(outside))
                .q()
                .z(ThongKeTiLeDauDuoiResponse.class);
    }

    @Override
    public Single<ThongKeTanSuatBoSoResponse> getNumberFrequency(String days, String all, String local) {
        return w.b_2.a(ApiPaths.NUMBER_FREQUENCY_PATH)
                .p("amount", days)
                .p("all", all)
                .p("array", "1")
                .p("local", local)
                .q()
                .z(ThongKeTanSuatBoSoResponse.class);
    }

    /**
     * Unlike getResultJson, this request sends no "find" parameter.
     */
    @Override
    public Single<JSONObject> getDailyResult(String date, String local) {
        return w.b_2.a(ApiPaths.RESULT_JSON_PATH)
                .p("date", date)
                .p("local", local).q()
                .x();
    }
}
