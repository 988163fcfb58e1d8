// Stand-in for the app's real API server, which can't be had; written from the app's API contract
// (shared/notes/network-api.md, section 3). This file: the server clock, the weekly schedule and the
// deterministic generation of xổ số kiến thiết draws (MB, Miền Trung, Miền Nam), including live reveal.
package apiserver;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class Draws {
    private Draws() { }

    static final LocalDate FIRST_DATE = LocalDate.of(2015, 1, 1);
    static final ZoneOffset VN_OFFSET = ZoneOffset.ofHours(7);
    static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter DMY_SLASH = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[] WEEKDAYS = {"Thứ Hai", "Thứ Ba", "Thứ Tư", "Thứ Năm", "Thứ Sáu", "Thứ Bảy", "Chủ Nhật"};
    /** Prize names by data key - 1: "1"=ĐB, "2"=G1 … "9"=G8. */
    static final String[] PRIZE_NAMES = {"ĐB", "G1", "G2", "G3", "G4", "G5", "G6", "G7", "G8"};

    // ---- clock -----------------------------------------------------------------------------

    /** Vietnam local time: -Dapiserver.now, else $APISERVER_NOW ("yyyy-MM-dd HH:mm:ss"), else the real clock. */
    static LocalDateTime now() {
        String v = System.getProperty("apiserver.now");
        if (v == null || v.isBlank()) v = System.getenv("APISERVER_NOW");
        if (v == null || v.isBlank()) return LocalDateTime.now(ZoneId.of("Asia/Ho_Chi_Minh")).withNano(0);
        try {
            return LocalDateTime.parse(v.trim().replace('T', ' '), DATETIME);
        } catch (DateTimeParseException e) {
            throw new IllegalStateException("invalid apiserver.now / APISERVER_NOW value: " + v);
        }
    }

    static long epochSeconds(LocalDateTime t) { return t.toEpochSecond(VN_OFFSET); }

    static String weekday(LocalDate d) { return WEEKDAYS[d.getDayOfWeek().getValue() - 1]; }

    static String dateHuman(LocalDate d) { return weekday(d) + ", ngày " + DMY_SLASH.format(d); }

    /** 64-bit FNV-1a, so seeds do not depend on the JVM. */
    static long seed(String s) {
        long h = 0xcbf29ce484222325L;
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) { h ^= (b & 0xff); h *= 0x100000001b3L; }
        return h;
    }

    // ---- schedule (exactly LotteryParser.getProvincesByDay; index = Calendar.DAY_OF_WEEK, 1 = Sunday) ----

    private static final String[][] MT_DAYS = {null, {"KH", "KTU"}, {"PY", "TTH"}, {"DLK", "QNM"}, {"KH", "DNG"},
            {"BDH", "QB", "QT"}, {"GL", "NT"}, {"DNG", "QNG", "DNO"}};
    private static final String[][] MN_DAYS = {null, {"TG", "KG", "DL"}, {"HCM", "DT", "CM"}, {"BTR", "VT", "BL"},
            {"DN", "ST", "CT"}, {"AG", "TN", "BTH"}, {"VL", "BD", "TV"}, {"HCM", "LA", "BP", "HG"}};
    private static final Set<String> MT_CODES = Set.of("BDH", "DNG", "DLK", "DNO", "GL", "TTH", "KH", "KTU", "NT",
            "PY", "QB", "QNM", "QNG", "QT");
    private static final Set<String> MN_CODES = Set.of("AG", "BL", "BTR", "BD", "BP", "BTH", "CM", "CT", "DN", "DT",
            "HG", "KG", "LA", "ST", "TN", "TG", "HCM", "TV", "VL", "VT", "DL");

    /** "MB", "MT", "MN", or null for an unknown code. */
    static String region(String code) {
        if ("MB".equals(code)) return "MB";
        if (MT_CODES.contains(code)) return "MT";
        if (MN_CODES.contains(code)) return "MN";
        return null;
    }

    static boolean drawsOn(String code, LocalDate d) {
        String r = region(code);
        if (r == null || d.isBefore(FIRST_DATE)) return false;
        if (r.equals("MB")) return true;
        int calendarDay = d.getDayOfWeek().getValue() % 7 + 1;
        return Arrays.asList((r.equals("MT") ? MT_DAYS : MN_DAYS)[calendarDay]).contains(code);
    }

    static final int WINDOW_SECONDS = 20 * 60;

    static LocalDateTime windowStart(String code, LocalDate d) {
        switch (region(code)) {
            case "MN": return d.atTime(LocalTime.of(16, 15));
            case "MT": return d.atTime(LocalTime.of(17, 15));
            default: return d.atTime(LocalTime.of(18, 15));
        }
    }

    /** Lotos (numbers) per draw: 27 MB, 18 MT/MN. */
    static int perDraw(String code) { return "MB".equals(code) ? 27 : 18; }

    /** How many numbers of the draw are visible at {@code now}: -1 = no draw / not started yet. */
    static int shown(String code, LocalDate d, LocalDateTime now) {
        if (!drawsOn(code, d)) return -1;
        LocalDateTime start = windowStart(code, d);
        if (now.isBefore(start)) return -1;
        long e = Duration.between(start, now).getSeconds();
        int n = perDraw(code);
        return e >= WINDOW_SECONDS ? n : (int) Math.min(n, e * (n + 1) / WINDOW_SECONDS);
    }

    static boolean done(String code, LocalDate d, LocalDateTime now) {
        return drawsOn(code, d) && !now.isBefore(windowStart(code, d).plusSeconds(WINDOW_SECONDS));
    }

    // ---- generation --------------------------------------------------------------------------

    /** One draw. prizes[t] = numbers of tier t (0 = ĐB … 8 = G8; MB has no G8); order = drawing order. */
    static final class Kqxs {
        final String code;
        final LocalDate date;
        final String[][] prizes;
        final String kh;
        final int[][] order;

        Kqxs(String code, LocalDate date, String[][] prizes, String kh, int[][] order) {
            this.code = code; this.date = date; this.prizes = prizes; this.kh = kh; this.order = order;
        }

        /** Every loto (last 2 digits) with its tier, in prize order. */
        int[] lotos() {
            int[] out = new int[order.length];
            int i = 0;
            for (String[] tier : prizes) for (String n : tier) out[i++] = loto(n);
            return out;
        }

        int[] tiers() {
            int[] out = new int[order.length];
            int i = 0;
            for (int t = 0; t < prizes.length; t++) for (int k = 0; k < prizes[t].length; k++) out[i++] = t;
            return out;
        }

        int specialLoto() { return loto(prizes[0][0]); }
    }

    static int loto(String number) { return Integer.parseInt(number.substring(number.length() - 2)); }

    // {count, digits} per tier, ĐB first.
    private static final int[][] MB_SPEC = {{1, 5}, {1, 5}, {2, 5}, {6, 5}, {4, 4}, {6, 4}, {3, 3}, {4, 2}};
    private static final int[][] MTN_SPEC = {{1, 6}, {1, 5}, {1, 5}, {2, 5}, {7, 5}, {1, 4}, {3, 4}, {1, 3}, {1, 2}};
    private static final int[] MB_ORDER = {1, 2, 3, 4, 5, 6, 7, 0};          // G1 … G7, then ĐB
    private static final int[] MTN_ORDER = {8, 7, 6, 5, 4, 3, 2, 1, 0};      // G8 up to ĐB
    private static final Map<String, Kqxs> CACHE = new ConcurrentHashMap<>();

    /** The draw of (code, date); the caller checks {@link #drawsOn} first. */
    static Kqxs get(String code, LocalDate d) {
        return CACHE.computeIfAbsent(code + "|" + d, k -> generate(code, d));
    }

    private static Kqxs generate(String code, LocalDate d) {
        boolean mb = code.equals("MB");
        int[][] spec = mb ? MB_SPEC : MTN_SPEC;
        Random rnd = new Random(seed("xskt|" + code + "|" + d));
        String[][] prizes = new String[spec.length][];
        for (int t = 0; t < spec.length; t++) {
            prizes[t] = new String[spec[t][0]];
            for (int i = 0; i < spec[t][0]; i++) {
                StringBuilder sb = new StringBuilder();
                for (int k = 0; k < spec[t][1]; k++) sb.append((char) ('0' + rnd.nextInt(10)));
                prizes[t][i] = sb.toString();
            }
        }
        String kh = "";
        if (mb) {
            int n = rnd.nextInt(100) < 15 ? 8 : 6;
            String letters = "" + (char) ('A' + rnd.nextInt(26)) + (char) ('A' + rnd.nextInt(26));
            TreeSet<Integer> nums = new TreeSet<>();
            while (nums.size() < n) nums.add(1 + rnd.nextInt(20));
            StringJoiner j = new StringJoiner(" - ");
            for (int x : nums) j.add(x + letters);
            kh = j.toString();
        }
        List<int[]> order = new ArrayList<>();
        for (int t : mb ? MB_ORDER : MTN_ORDER) for (int i = 0; i < spec[t][0]; i++) order.add(new int[]{t, i});
        return new Kqxs(code, d, prizes, kh, order.toArray(new int[0][]));
    }

    /** The ketqua/json answer for a draw with the first {@code shown} numbers (drawing order) revealed. */
    static Map<String, Object> resultJson(Kqxs k, int shown, boolean done, boolean latest) {
        boolean[][] rev = new boolean[k.prizes.length][];
        for (int t = 0; t < rev.length; t++) rev[t] = new boolean[k.prizes[t].length];
        for (int j = 0; j < shown && j < k.order.length; j++) rev[k.order[j][0]][k.order[j][1]] = true;

        Map<String, Object> data = new LinkedHashMap<>();
        List<List<Integer>> dau = new ArrayList<>(), duoi = new ArrayList<>();
        for (int i = 0; i < 10; i++) { dau.add(new ArrayList<>()); duoi.add(new ArrayList<>()); }
        for (int t = 0; t < k.prizes.length; t++) {
            StringJoiner j = new StringJoiner(" - ");
            for (int i = 0; i < k.prizes[t].length; i++) {
                if (!rev[t][i]) { j.add("…"); continue; }
                j.add(k.prizes[t][i]);
                int l = loto(k.prizes[t][i]);
                dau.get(l / 10).add(l % 10);
                duoi.get(l % 10).add(l / 10);
            }
            data.put(String.valueOf(t + 1), j.toString());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("local", k.code);
        m.put("date", DMY.format(k.date));
        m.put("date_human", dateHuman(k.date));
        m.put("latest_result", latest);
        m.put("done", done ? 1 : 0);
        m.put("kh", k.kh);
        m.put("data", data);
        m.put("dau", digitMap(dau));
        m.put("duoi", digitMap(duoi));
        return m;
    }

    private static Map<String, String> digitMap(List<List<Integer>> lists) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < 10; i++) {
            List<Integer> l = lists.get(i);
            l.sort(null);
            StringJoiner j = new StringJoiner(", ");
            for (int x : l) j.add(String.valueOf(x));
            m.put(String.valueOf(i + 1), j.toString());
        }
        return m;
    }

    // ---- history walk ------------------------------------------------------------------------

    /**
     * Visits the completed draws of {@code code}, newest first, from {@code from} (clamped to today)
     * back to {@code stop} (clamped to 2015-01-01), until the visitor returns false.
     */
    static void walkBack(String code, LocalDate from, LocalDate stop, LocalDateTime now, Predicate<Kqxs> visitor) {
        LocalDate today = now.toLocalDate();
        LocalDate d = from.isAfter(today) ? today : from;
        LocalDate floor = stop.isBefore(FIRST_DATE) ? FIRST_DATE : stop;
        for (; !d.isBefore(floor); d = d.minusDays(1)) {
            if (done(code, d, now) && !visitor.test(get(code, d))) return;
        }
    }

    /** At most {@code max} completed draws on or before {@code from}, newest first. */
    static List<Kqxs> completed(String code, LocalDate from, int max, LocalDateTime now) {
        List<Kqxs> out = new ArrayList<>();
        if (max <= 0) return out;
        walkBack(code, from, FIRST_DATE, now, k -> { out.add(k); return out.size() < max; });
        return out;
    }
}
