package app.api;

import io.reactivex.Single;
import org.json.JSONObject;
import com.alnovel.xosotoanquoc.data.model.response.*;

// === Service for API(s) handling
public interface ApiService {
    // Makes http call and gets intro x result
    Single<JSONObject> getIntro();

    // Makes http call and gets elnelinInfo
    Single<ElnelinInfo> getElnelinInfo(String mode);

    // Makes http call and gets northStats
    Single<ThongKeMienBacResponse> getNorthStats();

    // Makes http call and gets headTailTable
    Single<JSONObject> getHeadTailTable(String amount, String end, String local);

    // Makes http call and gets elnelinResult
    Single<JSONObject> getElnelinResult(String mode, int page);

    // Makes http call and gets resultJson
    Single<JSONObject> getResultJson(String date, boolean find, String local);

    // Makes http call and gets resultInfo
    Single<JSONObject> getResultInfo();

    // Makes http call and gets pairFrequency
    Single<ThongKeTanSuatCapSoResponse> getPairFrequency(String start, String end, String limit, String local);

    // Makes http call and gets elnelinLive
    Single<JSONObject> getElnelinLive(String mode);

    // Makes http call and gets headTailRatio
    Single<ThongKeTiLeDauDuoiResponse> getHeadTailRatio(String days, String local, int type);

    // Makes http call and gets numberFrequency
    Single<ThongKeTanSuatBoSoResponse> getNumberFrequency(String days, String all, String local);

    // Makes http call and gets dailyResult
    Single<JSONObject> getDailyResult(String date, String local);
}
