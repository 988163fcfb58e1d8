package app.api;

import p1.k_2;

// === Service for API(s) handling
public interface ApiService {
    // Makes http call and gets intro x result
    k_2 getIntro();

    // Makes http call and gets elnelinInfo
    k_2 getElnelinInfo(String mode);

    // Makes http call and gets northStats
    k_2 getNorthStats();

    // Makes http call and gets headTailTable
    k_2 getHeadTailTable(String amount, String end, String local);

    // Makes http call and gets elnelinResult
    k_2 getElnelinResult(String mode, int page);

    // Makes http call and gets resultJson
    k_2 getResultJson(String date, boolean type, String local);

    // Makes http call and gets resultInfo
    k_2 getResultInfo();

    // Makes http call and gets pairFrequency
    k_2 getPairFrequency(String start, String end, String limit, String local);

    // Makes http call and gets elnelinLive
    k_2 getElnelinLive(String mode);

    // Makes http call and gets headTailRatio
    k_2 getHeadTailRatio(String days, String local, int outside);

    // Makes http call and gets numberFrequency
    k_2 getNumberFrequency(String days, String all, String local);

    // Makes http call and gets dailyResult
    k_2 getDailyResult(String days, String local);
}
