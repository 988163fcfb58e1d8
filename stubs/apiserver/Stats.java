// Stand-in for the app's real API server, which can't be had; written from the app's API contract
// (shared/notes/network-api.md, section 3). This file: the thongke/* statistics, computed from the
// generated draws (completed draws only) over the requested range or amount.
package apiserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import apiserver.Draws.Kqxs;

final class Stats {
    private Stats() { }

    /** thongke/ti_le_dau_duoi: type 1 counts lotos by tens digit, type 2 by units digit. */
    static Map<String, Object> headTailRatio(String code, int amount, int type, LocalDateTime now) {
        List<Kqxs> draws = Draws.completed(code, now.toLocalDate(), amount, now);
        int[] count = new int[10];
        for (Kqxs k : draws) for (int l : k.lotos()) count[type == 1 ? l / 10 : l % 10]++;
        List<Object> data = new ArrayList<>();
        for (int d = 0; d < 10; d++) data.add(item(d, count[d]));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("date_length", draws.size());
        m.put("result_per_day", Draws.perDraw(code));
        m.put("local", code);
        m.put("data", data);
        return m;
    }

    /** thongke/tan_suat_cap_so: one comma-separated entry per appearance of num, newest draw first. */
    static Map<String, Object> pairFrequency(String code, LocalDate start, LocalDate end, String num, LocalDateTime now) {
        String t = num == null ? "" : num.trim();
        int n = t.matches("\\d{1,2}") ? Integer.parseInt(t) : -1;
        List<Object> data = new ArrayList<>();
        if (n >= 0 && !start.isAfter(end)) {
            Draws.walkBack(code, end, start, now, k -> {
                int[] lotos = k.lotos(), tiers = k.tiers();
                StringJoiner hits = new StringJoiner(",");
                for (int i = 0; i < lotos.length; i++) if (lotos[i] == n) hits.add(Draws.PRIZE_NAMES[tiers[i]]);
                if (hits.length() > 0) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("date", Draws.DMY.format(k.date));
                    row.put("results", hits.toString());
                    data.add(row);
                }
                return true;
            });
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("num", n);
        m.put("local", code);
        m.put("data", data);
        return m;
    }

    /** thongke/bang_dau_duoi: per draw (newest first) the head and tail digit counts g0..g9. */
    static Map<String, Object> headTailTable(String code, int amount, LocalDate end, LocalDateTime now) {
        List<Object> dau = new ArrayList<>(), duoi = new ArrayList<>();
        for (Kqxs k : Draws.completed(code, end, amount, now)) {
            int[] head = new int[10], tail = new int[10];
            for (int l : k.lotos()) { head[l / 10]++; tail[l % 10]++; }
            dau.add(tableRow(k.date, head));
            duoi.add(tableRow(k.date, tail));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("local", code);
        m.put("dau", dau);
        m.put("duoi", duoi);
        return m;
    }

    private static Map<String, Object> tableRow(LocalDate date, int[] counts) {
        Map<String, Object> results = new LinkedHashMap<>();
        for (int d = 0; d < 10; d++) results.put("g" + d, counts[d]);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("date", Draws.DMY.format(date));
        row.put("results", results);
        return row;
    }

    /**
     * thongke/tan_suat_bo_so: freq of 00..99 among the lotos of the last amount draws (all prizes, or
     * the special prize only); date = draws since its last appearance (0 = in the latest draw), looking
     * back through the whole history; never seen = the number of draws looked at.
     */
    static Map<String, Object> numberFrequency(String code, int amount, boolean all, LocalDateTime now) {
        int[] freq = new int[100], gap = new int[100];
        Arrays.fill(gap, -1);
        int[] seen = {0, 0, 0};   // draws walked, draws counted, numbers found
        Draws.walkBack(code, now.toLocalDate(), Draws.FIRST_DATE, now, k -> {
            int[] lotos = all ? k.lotos() : new int[]{k.specialLoto()};
            for (int l : lotos) {
                if (seen[0] < amount) freq[l]++;
                if (gap[l] < 0) { gap[l] = seen[0]; seen[2]++; }
            }
            if (seen[0] < amount) seen[1]++;
            seen[0]++;
            return seen[0] < amount || seen[2] < 100;
        });
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("num", i);
            row.put("freq", freq[i]);
            row.put("date", gap[i] < 0 ? seen[0] : gap[i]);
            data.add(row);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("local", code);
        m.put("date_length", seen[1]);
        m.put("tong_so_giai", seen[1] * (all ? Draws.perDraw(code) : 1));
        m.put("data", data);
        return m;
    }

    static final int DAU_DUOI_DRAWS = 7, MAX_DRAWS = 30, MAX_LIMIT = 10, MIN_DRAWS = 30, MIN_LIMIT = 10;

    /** thongke/mien_bac_nhanh: MB head/tail counts, most frequent lotos, and longest-absent lotos (lô gan). */
    static Map<String, Object> northQuick(LocalDateTime now) {
        int[] head = new int[10], tail = new int[10], freq = new int[100], gap = new int[100];
        List<Kqxs> draws = Draws.completed("MB", now.toLocalDate(), Math.max(MAX_DRAWS, MIN_DRAWS), now);
        Arrays.fill(gap, -1);
        for (int i = 0; i < draws.size(); i++) {
            for (int l : draws.get(i).lotos()) {
                if (i < DAU_DUOI_DRAWS) { head[l / 10]++; tail[l % 10]++; }
                if (i < MAX_DRAWS) freq[l]++;
                if (i < MIN_DRAWS && gap[l] < 0) gap[l] = i;
            }
        }
        int looked = Math.min(MIN_DRAWS, draws.size());
        for (int i = 0; i < 100; i++) if (gap[i] < 0) gap[i] = looked;

        List<Integer> nums = new ArrayList<>();
        for (int i = 0; i < 100; i++) nums.add(i);
        List<Object> max = new ArrayList<>(), min = new ArrayList<>();
        nums.sort(Comparator.comparingInt((Integer i) -> -freq[i]).thenComparingInt(i -> i));
        for (int i = 0; i < MAX_LIMIT; i++) max.add(circle(String.format("%02d", nums.get(i)), freq[nums.get(i)]));
        nums.sort(Comparator.comparingInt((Integer i) -> -gap[i]).thenComparingInt(i -> i));
        for (int i = 0; i < MIN_LIMIT; i++) min.add(circle(String.format("%02d", nums.get(i)), gap[nums.get(i)]));
        List<Object> dau = new ArrayList<>(), duoi = new ArrayList<>();
        for (int d = 0; d < 10; d++) { dau.add(circle(String.valueOf(d), head[d])); duoi.add(circle(String.valueOf(d), tail[d])); }

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("dau_duoi_date_length", Math.min(DAU_DUOI_DRAWS, draws.size()));
        m.put("dau", dau);
        m.put("duoi", duoi);
        m.put("max_date_length", Math.min(MAX_DRAWS, draws.size()));
        m.put("max_limit", MAX_LIMIT);
        m.put("max", max);
        m.put("min_date_length", looked);
        m.put("min_limit", MIN_LIMIT);
        m.put("min", min);
        return m;
    }

    /** ItemCircleInt: int num, int freq. */
    private static Map<String, Object> item(int num, int freq) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("num", num);
        m.put("freq", freq);
        return m;
    }

    /** ItemCircle: string num, string freq. */
    private static Map<String, Object> circle(String num, int freq) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("num", num);
        m.put("freq", String.valueOf(freq));
        return m;
    }
}
