/*
 * Holds two lookups: a fixed table of draw provinces per region and day, and a parser that turns
 * one lottery JSON object into a Lottery model. The table lives entirely in code. The parser reads
 * a display date, nine prize strings under "data", ten head and ten tail strings under "dau" and
 * "duoi", and a final "kh" value. Both methods are static and keep no state between calls.
 */
package app.util;

import com.alnovel.xosotoanquoc.data.model.Lich;
import com.alnovel.xosotoanquoc.data.model.Lottery;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LotteryParser {

    /**
     * Returns a raw ArrayList of Lich name and code pairs. pageType "MT" and "MN" are matched
     * ignoring case, and any other value, such as "MB", gives the single northern entry. A null
     * pageType throws NullPointerException. A null day also throws inside the MT and MN branches,
     * because switch unboxes it.
     */
    public static ArrayList getProvincesByDay(String pageType, Integer day) {
        ArrayList<Lich> provinces = new ArrayList<Lich>();
        Lich lastProvince;
        if (pageType.equalsIgnoreCase("MT")) {
            // Days outside 1 to 7 fall to the default, which repeats the day-1 list. For example,
            // MT with day 2 yields Phú Yên then Huế, and day 0 yields Khánh Hòa then Kon Tum.
            switch (day) {
                case 1:
                    provinces.add(new Lich("Khánh Hòa", "KH"));
                    lastProvince = new Lich("Kon Tum", "KTU");
                    break;
                case 2:
                    provinces.add(new Lich("Phú Yên", "PY"));
                    lastProvince = new Lich("Huế", "TTH");
                    break;
                case 3:
                    provinces.add(new Lich("Đắk Lắk", "DLK"));
                    lastProvince = new Lich("Quảng Nam", "QNM");
                    break;
                case 4:
                    provinces.add(new Lich("Khánh Hòa", "KH"));
                    lastProvince = new Lich("Đà Nẵng", "DNG");
                    break;
                case 5:
                    provinces.add(new Lich("Bình Định", "BDH"));
                    provinces.add(new Lich("Quảng Bình", "QB"));
                    lastProvince = new Lich("Quảng Trị", "QT");
                    break;
                case 6:
                    provinces.add(new Lich("Gia Lai", "GL"));
                    lastProvince = new Lich("Ninh Thuận", "NT");
                    break;
                case 7:
                    provinces.add(new Lich("Đà Nẵng", "DNG"));
                    provinces.add(new Lich("Quảng Ngãi", "QNG"));
                    lastProvince = new Lich("Đắc Nông", "DNO");
                    break;
                default:
                    provinces.add(new Lich("Khánh Hòa", "KH"));
                    lastProvince = new Lich("Kon Tum", "KTU");
                    break;
            }
        } else if (pageType.equalsIgnoreCase("MN")) {
            // With MN, day 7 yields the longest list: Hồ Chí Minh, Long An, Bình Phước and finally
            // Hậu Giang.
            switch (day) {
                case 1:
                    provinces.add(new Lich("Tiền Giang", "TG"));
                    provinces.add(new Lich("Kiên Giang", "KG"));
                    lastProvince = new Lich("Đà Lạt", "DL");
                    break;
                case 2:
                    provinces.add(new Lich("Hồ Chí Minh", "HCM"));
                    provinces.add(new Lich("Đồng Tháp", "DT"));
                    lastProvince = new Lich("Cà Mau", "CM");
                    break;
                case 3:
                    provinces.add(new Lich("Bến Tre", "BTR"));
                    provinces.add(new Lich("Vũng Tàu", "VT"));
                    lastProvince = new Lich("Bạc Liêu", "BL");
                    break;
                case 4:
                    provinces.add(new Lich("Đồng Nai", "DN"));
                    provinces.add(new Lich("Sóc Trăng", "ST"));
                    lastProvince = new Lich("Cần Thơ", "CT");
                    break;
                case 5:
                    provinces.add(new Lich("An Giang", "AG"));
                    provinces.add(new Lich("Tây Ninh", "TN"));
                    lastProvince = new Lich("Bình Thuận", "BTH");
                    break;
                case 6:
                    provinces.add(new Lich("Vĩnh Long", "VL"));
                    provinces.add(new Lich("Bình Dương", "BD"));
                    lastProvince = new Lich("Trà Vinh", "TV");
                    break;
                case 7:
                    provinces.add(new Lich("Hồ Chí Minh", "HCM"));
                    provinces.add(new Lich("Long An", "LA"));
                    provinces.add(new Lich("Bình Phước", "BP"));
                    lastProvince = new Lich("Hậu Giang", "HG");
                    break;
                default:
                    provinces.add(new Lich("Tiền Giang", "TG"));
                    provinces.add(new Lich("Kiên Giang", "KG"));
                    lastProvince = new Lich("Đà Lạt", "DL");
                    break;
            }
        } else {
            // The northern region has one entry for every day, so day is not consulted here.
            lastProvince = new Lich("Miền Bắc", "MB");
        }
        // lastProvince is always appended last, so the list is never empty. It holds one to four
        // entries depending on region and day.
        provinces.add(lastProvince);
        return provinces;
    }

    public static Lottery parseLottery(JSONObject jsonObject) {
        // Created outside the try so a partly filled model is still returned; a JSONException is
        // only printed.
        Lottery lottery = new Lottery();
        try {
            lottery.setDateHuman(JsonUtils.getString("date_human", jsonObject));
            // Prize keys "1" to "9" map in order to the nine prize setters, from GiaiDacBiet to
            // GiaiTam.
            if (jsonObject.has("data")) {
                // getJSONObject throws if "data" is not an object, which skips the dau, duoi and
                // kh sections.
                JSONObject data = jsonObject.getJSONObject("data");
                lottery.setGiaiDacBiet(JsonUtils.getString("1", data));
                lottery.setGiaiNhat(JsonUtils.getString("2", data));
                lottery.setGiaiNhi(JsonUtils.getString("3", data));
                lottery.setGiaiBa(JsonUtils.getString("4", data));
                lottery.setGiaiTu(JsonUtils.getString("5", data));
                lottery.setGiaiNam(JsonUtils.getString("6", data));
                lottery.setGiaiSau(JsonUtils.getString("7", data));
                lottery.setGiaiBay(JsonUtils.getString("8", data));
                lottery.setGiaiTam(JsonUtils.getString("9", data));
            }
            // Keys are one higher than the setter digit: key "1" fills Dau0 and key "10" fills
            // Dau9, so the digits run from 0 to 9.
            if (jsonObject.has("dau")) {
                JSONObject dau = jsonObject.getJSONObject("dau");
                lottery.setDau0(JsonUtils.getString("1", dau));
                lottery.setDau1(JsonUtils.getString("2", dau));
                lottery.setDau2(JsonUtils.getString("3", dau));
                lottery.setDau3(JsonUtils.getString("4", dau));
                lottery.setDau4(JsonUtils.getString("5", dau));
                lottery.setDau5(JsonUtils.getString("6", dau));
                lottery.setDau6(JsonUtils.getString("7", dau));
                lottery.setDau7(JsonUtils.getString("8", dau));
                lottery.setDau8(JsonUtils.getString("9", dau));
                lottery.setDau9(JsonUtils.getString("10", dau));
            }
            // This uses the same shift as "dau": key "1" fills Duoi0, through key "10" into Duoi9.
            if (jsonObject.has("duoi")) {
                JSONObject duoi = jsonObject.getJSONObject("duoi");
                lottery.setDuoi0(JsonUtils.getString("1", duoi));
                lottery.setDuoi1(JsonUtils.getString("2", duoi));
                lottery.setDuoi2(JsonUtils.getString("3", duoi));
                lottery.setDuoi3(JsonUtils.getString("4", duoi));
                lottery.setDuoi4(JsonUtils.getString("5", duoi));
                lottery.setDuoi5(JsonUtils.getString("6", duoi));
                lottery.setDuoi6(JsonUtils.getString("7", duoi));
                lottery.setDuoi7(JsonUtils.getString("8", duoi));
                lottery.setDuoi8(JsonUtils.getString("9", duoi));
                lottery.setDuoi9(JsonUtils.getString("10", duoi));
            }
            // Read last, so it stays unset if any earlier section throws. When "data", "dau" or
            // "duoi" is absent, that section is just skipped without error.
            lottery.setKH(JsonUtils.getString("kh", jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lottery;
    }
}
