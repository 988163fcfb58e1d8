/*
 * Implements each ApiService call as a stateless GET request built with Rx2AndroidNetworking on a
 * URL from ApiPaths. Method arguments become query parameters, and the call returns an RxJava
 * Single that emits the parsed body. Some calls emit a raw JSONObject for the caller to read, for
 * example through JsonUtils. Others map the body onto a response model class through
 * getObjectSingle and the parser set up for the networking library.
 */
package app.api;

import com.alnovel.xosotoanquoc.data.model.response.ThongKeMienBacResponse;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTanSuatBoSoResponse;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTanSuatCapSoResponse;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTiLeDauDuoiResponse;
import com.alnovel.xosotoanquoc.data.model.response.ElnelinInfo;

import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Single;

import org.json.JSONObject;

// === Implementation of http calls
public class ApiServiceImpl implements ApiService {

    @Override
    public Single<JSONObject> getIntro() {
        // Requests ending in getObjectSingle(...) name a response class and those ending in
        // getJSONObjectSingle() name none, so only the first group is tied to a model type.
        return Rx2AndroidNetworking.get(ApiPaths.INTRO_PATH).build().getJSONObjectSingle();
    }

    @Override
    public Single<ElnelinInfo> getElnelinInfo(String mode) {
        // The mode argument is passed through unchanged as the mode query parameter.
        return Rx2AndroidNetworking.get(ApiPaths.ELNELIN_INFO_PATH)
                .addQueryParameter("mode", mode)
                .build()
                .getObjectSingle(ElnelinInfo.class);
    }

    @Override
    public Single<ThongKeMienBacResponse> getNorthStats() {
        return Rx2AndroidNetworking.get(ApiPaths.NORTH_STATS_PATH)
                .build()
                .getObjectSingle(ThongKeMienBacResponse.class);
    }

    @Override
    public Single<JSONObject> getHeadTailTable(String amount, String end, String local) {
        // Adds a fixed array=1 next to the caller's values. The pair- and number-frequency
        // requests send the same fixed parameter; the head-tail ratio request does not.
        return Rx2AndroidNetworking.get(ApiPaths.HEAD_TAIL_TABLE_PATH)
                .addQueryParameter("amount", amount)
                .addQueryParameter("end", end)
                .addQueryParameter("array", "1")
                .addQueryParameter("local", local)
                .build()
                .getJSONObjectSingle();
    }

    @Override
    public Single<JSONObject> getElnelinResult(String mode, int page) {
        // The int page is sent as decimal text, so page 2 goes out as page=2.
        return Rx2AndroidNetworking.get(ApiPaths.ELNELIN_RESULT_PATH)
                .addQueryParameter("mode", mode)
                .addQueryParameter("page", String.valueOf(page))
                .build()
                .getJSONObjectSingle();
    }

    @Override
    public Single<JSONObject> getResultJson(String date, boolean find, String local) {
        // find is sent as the text true or false by String.valueOf. The parameters are added in
        // the order date, local, find.
        return Rx2AndroidNetworking.get(ApiPaths.RESULT_JSON_PATH)
                .addQueryParameter("date", date)
                .addQueryParameter("local", local)
                .addQueryParameter("find", String.valueOf(find))
                .build()
                .getJSONObjectSingle();
    }

    @Override
    public Single<JSONObject> getResultInfo() {
        return Rx2AndroidNetworking.get(ApiPaths.RESULT_INFO_PATH)
                .build()
                .getJSONObjectSingle();
    }

    @Override
    public Single<ThongKeTanSuatCapSoResponse> getPairFrequency(String start, String end, String limit, String local) {
        // The limit argument goes out under the name num, so the query name differs from the Java
        // parameter name.
        return Rx2AndroidNetworking.get(ApiPaths.PAIR_FREQUENCY_PATH)
                .addQueryParameter("start", start)
                .addQueryParameter("end", end)
                .addQueryParameter("num", limit)
                .addQueryParameter("array", "1")
                .addQueryParameter("local", local)
                .build()
                .getObjectSingle(ThongKeTanSuatCapSoResponse.class);
    }

    @Override
    public Single<JSONObject> getElnelinLive(String mode) {
        return Rx2AndroidNetworking.get(ApiPaths.ELNELIN_LIVE_PATH)
                .addQueryParameter("mode", mode)
                .build()
                .getJSONObjectSingle();
    }

    @Override
    public Single<ThongKeTiLeDauDuoiResponse> getHeadTailRatio(String days, String local, int type) {
        // days is sent under the name amount, the same name getHeadTailTable uses. type is sent as
        // decimal text, so 3 becomes type=3.
        return Rx2AndroidNetworking.get(ApiPaths.HEAD_TAIL_RATIO_PATH)
                .addQueryParameter("amount", days)
                .addQueryParameter("local", local)
                .addQueryParameter("type", String.valueOf(type))
                .build()
                .getObjectSingle(ThongKeTiLeDauDuoiResponse.class);
    }

    @Override
    public Single<ThongKeTanSuatBoSoResponse> getNumberFrequency(String days, String all, String local) {
        // days again maps to amount, while all is sent as whatever text the caller gives. array=1
        // is fixed, as in the other table requests.
        return Rx2AndroidNetworking.get(ApiPaths.NUMBER_FREQUENCY_PATH)
                .addQueryParameter("amount", days)
                .addQueryParameter("all", all)
                .addQueryParameter("array", "1")
                .addQueryParameter("local", local)
                .build()
                .getObjectSingle(ThongKeTanSuatBoSoResponse.class);
    }

    @Override
    public Single<JSONObject> getDailyResult(String date, String local) {
        // Uses the same endpoint as getResultJson but leaves out the find parameter, so the server
        // receives only date and local.
        return Rx2AndroidNetworking.get(ApiPaths.RESULT_JSON_PATH)
                .addQueryParameter("date", date)
                .addQueryParameter("local", local).build()
                .getJSONObjectSingle();
    }
}
