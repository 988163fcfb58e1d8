// Stand-in for the app's real API server, which can't be had; written from the app's API contract
// (shared/notes/network-api.md, section 3). This file: Vietlott games (Mega 6/45, Power 6/55, Max 4D),
// simulated draw by draw from a fixed first draw so that sequences, jackpots and winners are consistent.
package apiserver;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static java.time.DayOfWeek.*;

final class Vietlott {
    private Vietlott() { }

    enum Game {
        // First draws: Mega 6/45 2016-07-20, Max 4D 2017-07-18, Power 6/55 2017-08-01.
        MEGA("mega645", LocalDate.of(2016, 7, 20), EnumSet.of(WEDNESDAY, FRIDAY, SUNDAY)),
        POWER("power655", LocalDate.of(2017, 8, 1), EnumSet.of(TUESDAY, THURSDAY, SATURDAY)),
        MAX4D("max4d", LocalDate.of(2017, 7, 18), EnumSet.of(TUESDAY, THURSDAY, SATURDAY));

        final String mode;
        final LocalDate first;
        final Set<DayOfWeek> days;

        Game(String mode, LocalDate first, Set<DayOfWeek> days) { this.mode = mode; this.first = first; this.days = days; }

        static Game of(String mode) {
            for (Game g : values()) if (g.mode.equals(mode)) return g;
            return null;
        }

        boolean drawsOn(LocalDate d) { return !d.isBefore(first) && days.contains(d.getDayOfWeek()); }
    }

    static final LocalTime DRAW_TIME = LocalTime.of(18, 0);
    static final int LIVE_SECONDS = 30 * 60;
    static final long MEGA_MIN = 12_000_000_000L, POWER_J1_MIN = 30_000_000_000L, POWER_J2_MIN = 3_000_000_000L;

    /** One draw. numbers in drawing order (Power: 6 + bonus; Max 4D: Nhất, Nhì×2, Ba×3). */
    static final class VDraw {
        final Game game;
        final int seq;
        final LocalDate date;
        final String[] numbers;
        final long jackpot, jackpot2;   // Mega: jackpot; Power: Jackpot 1, Jackpot 2; Max 4D: none
        final int[] winners;            // Mega: j,1,2,3; Power: j1,j2,1,2,3; Max 4D: 1..5

        VDraw(Game game, int seq, LocalDate date, String[] numbers, long jackpot, long jackpot2, int[] winners) {
            this.game = game; this.seq = seq; this.date = date; this.numbers = numbers;
            this.jackpot = jackpot; this.jackpot2 = jackpot2; this.winners = winners;
        }

        LocalDateTime start() { return date.atTime(DRAW_TIME); }

        LocalDateTime end() { return start().plusSeconds(LIVE_SECONDS); }
    }

    private static final Map<Game, List<VDraw>> DRAWS = new EnumMap<>(Game.class);
    private static final Map<Game, long[]> CARRY = new EnumMap<>(Game.class);

    /** All draws of the game up to {@code last} inclusive (extends the simulation as needed). */
    static synchronized List<VDraw> through(Game g, LocalDate last) {
        List<VDraw> list = DRAWS.computeIfAbsent(g, k -> new ArrayList<>());
        long[] carry = CARRY.computeIfAbsent(g, k -> new long[]{k == Game.POWER ? POWER_J1_MIN : MEGA_MIN, POWER_J2_MIN});
        LocalDate d = list.isEmpty() ? g.first : list.get(list.size() - 1).date.plusDays(1);
        for (; !d.isAfter(last); d = d.plusDays(1)) {
            if (g.drawsOn(d)) list.add(simulate(g, list.size() + 1, d, carry));
        }
        int n = list.size();
        while (n > 0 && list.get(n - 1).date.isAfter(last)) n--;
        return new ArrayList<>(list.subList(0, n));
    }

    private static VDraw simulate(Game g, int seq, LocalDate d, long[] carry) {
        Random r = new Random(Draws.seed("vietlott|" + g.mode + "|" + d));
        switch (g) {
            case MEGA: {
                String[] nums = pick(r, 6, 45);
                long jp = carry[0] + money(r, 800_000_000L, 2_500_000_000L);
                double p = 0.03 + (jp - MEGA_MIN) / 400e9;
                int j = r.nextDouble() < p ? (r.nextInt(12) == 0 ? 2 : 1) : 0;
                int[] w = {j, 5 + r.nextInt(36), 700 + r.nextInt(900), 12_000 + r.nextInt(13_000)};
                carry[0] = j > 0 ? MEGA_MIN : jp;
                return new VDraw(g, seq, d, nums, jp, 0, w);
            }
            case POWER: {
                String[] nums = pick(r, 7, 55);
                long j1 = carry[0] + money(r, 1_000_000_000L, 3_000_000_000L);
                long j2 = carry[1] + money(r, 100_000_000L, 350_000_000L);
                int w1 = r.nextDouble() < 0.02 + (j1 - POWER_J1_MIN) / 600e9 ? 1 : 0;
                int w2 = r.nextDouble() < 0.10 ? (r.nextInt(8) == 0 ? 2 : 1) : 0;
                int[] w = {w1, w2, 3 + r.nextInt(25), 400 + r.nextInt(900), 8_000 + r.nextInt(12_000)};
                carry[0] = w1 > 0 ? POWER_J1_MIN : j1;
                carry[1] = w2 > 0 ? POWER_J2_MIN : j2;
                return new VDraw(g, seq, d, nums, j1, j2, w);
            }
            default: {
                String[] nums = new String[6];
                for (int i = 0; i < 6; i++) nums[i] = String.format("%04d", r.nextInt(10_000));
                int[] w = {r.nextInt(12), r.nextInt(25), r.nextInt(40), 20 + r.nextInt(280), 200 + r.nextInt(2_800)};
                return new VDraw(g, seq, d, nums, 0, 0, w);
            }
        }
    }

    /** k distinct numbers 1..max as 2-digit strings, in drawing order. */
    private static String[] pick(Random r, int k, int max) {
        List<Integer> all = new ArrayList<>();
        for (int i = 1; i <= max; i++) all.add(i);
        Collections.shuffle(all, r);
        String[] out = new String[k];
        for (int i = 0; i < k; i++) out[i] = String.format("%02d", all.get(i));
        return out;
    }

    private static long money(Random r, long lo, long hi) { return (lo + (long) (r.nextDouble() * (hi - lo))) / 500 * 500; }

    /** Dotted thousands: 15234567000 → "15.234.567.000". */
    static String dotted(long v) { return String.format(Locale.GERMANY, "%,d", v); }

    // ---- queries -----------------------------------------------------------------------------

    /** The latest draw that has started (18:00) by {@code now}, or null before the first draw. */
    static VDraw latestStarted(Game g, LocalDateTime now) {
        List<VDraw> list = through(g, now.toLocalDate());
        for (int i = list.size() - 1; i >= 0; i--) if (!now.isBefore(list.get(i).start())) return list.get(i);
        return null;
    }

    /** The draw now running, or else the next one to come. */
    static VDraw next(Game g, LocalDateTime now) {
        LocalDate d = now.toLocalDate().isBefore(g.first) ? g.first : now.toLocalDate();
        while (!g.drawsOn(d) || !now.isBefore(d.atTime(DRAW_TIME).plusSeconds(LIVE_SECONDS))) d = d.plusDays(1);
        List<VDraw> list = through(g, d);
        return list.get(list.size() - 1);
    }

    static String jackpotString(VDraw v) { return v.game == Game.MEGA ? dotted(v.jackpot) : ""; }

    static String jackpot1String(VDraw v) { return v.game == Game.POWER ? dotted(v.jackpot) : ""; }

    static String jackpot2String(VDraw v) { return v.game == Game.POWER ? dotted(v.jackpot2) : ""; }

    /** elnelin/info. */
    static Map<String, Object> info(Game g, LocalDateTime now) {
        VDraw nx = next(g, now);
        LocalDate today = now.toLocalDate();
        String status = "wait";
        if (g.drawsOn(today) && !now.isBefore(today.atTime(DRAW_TIME))) {
            status = now.isBefore(today.atTime(DRAW_TIME).plusSeconds(LIVE_SECONDS)) ? "live" : "done";
        }
        long wait = Math.max(0, Duration.between(now, nx.start()).getSeconds());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mode", g.mode);
        m.put("time", (int) Draws.epochSeconds(now));
        m.put("day", nx.date.toString());
        m.put("day_human", Draws.weekday(nx.date));
        m.put("time_human", "18:00");
        m.put("next_datetime", Draws.DATETIME.format(nx.start()));
        m.put("next_time", Draws.epochSeconds(nx.start()));
        m.put("next_time_human", "18:00 " + Draws.weekday(nx.date) + ", " + Draws.DMY_SLASH.format(nx.date));
        m.put("wait_time", wait);
        m.put("wait_time_human", String.format("%02d:%02d:%02d", wait / 3600, wait / 60 % 60, wait % 60));
        m.put("status", status);
        m.put("sequence", String.format("%05d", nx.seq));
        m.put("jackpot", jackpotString(nx));
        m.put("jackpot1", jackpot1String(nx));
        m.put("jackpot2", jackpot2String(nx));
        return m;
    }

    /** elnelin/live: the running or latest draw, with "done". */
    static Map<String, Object> live(Game g, LocalDateTime now) {
        VDraw v = latestStarted(g, now);
        if (v == null) {   // before the game's first draw
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mode", g.mode);
            m.put("done", 1);
            return m;
        }
        long e = Duration.between(v.start(), now).getSeconds();
        int n = v.numbers.length;
        boolean done = e >= LIVE_SECONDS;
        Map<String, Object> m = json(v, done ? n : (int) Math.min(n, e * (n + 1) / LIVE_SECONDS), done);
        m.put("done", done ? 1 : 0);
        return m;
    }

    /** elnelin/result: completed draws, newest first, 10 per page; mode null = all games mixed. */
    static Map<String, Object> history(Game only, int page, LocalDateTime now) {
        List<VDraw> all = new ArrayList<>();
        for (Game g : only == null ? Game.values() : new Game[]{only}) {
            for (VDraw v : through(g, now.toLocalDate())) if (!now.isBefore(v.end())) all.add(v);
        }
        all.sort(Comparator.comparing((VDraw v) -> v.date).reversed().thenComparing(v -> v.game));
        List<Object> data = new ArrayList<>();
        long from = (long) (page - 1) * 10;
        for (long i = from; i < Math.min(all.size(), from + 10); i++) {
            VDraw v = all.get((int) i);
            data.add(json(v, v.numbers.length, true));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        return m;
    }

    /** The Elnelin object; while live, numbers are in drawing order and undrawn ones are "…". */
    static Map<String, Object> json(VDraw v, int shown, boolean done) {
        String[] nums = v.numbers.clone();
        if (done && v.game != Game.MAX4D) Arrays.sort(nums, 0, 6);   // Power keeps the bonus as number 7
        Map<String, Object> result = new LinkedHashMap<>();
        for (int i = 0; i < nums.length; i++) result.put(String.valueOf(i + 1), i < shown ? nums[i] : "…");

        String[] amountKeys, prizes;
        switch (v.game) {
            case MEGA: amountKeys = new String[]{"j", "1", "2", "3"};
                prizes = new String[]{"10.000.000", "300.000", "30.000"}; break;
            case POWER: amountKeys = new String[]{"j1", "j2", "1", "2", "3"};
                prizes = new String[]{"40.000.000", "500.000", "50.000"}; break;
            default: amountKeys = new String[]{"1", "2", "3", "4", "5"};
                prizes = new String[]{"15.000.000", "6.500.000", "3.000.000", "1.000.000", "100.000"};
        }
        Map<String, Object> amount = new LinkedHashMap<>();
        for (int i = 0; i < amountKeys.length; i++) amount.put(amountKeys[i], done ? dotted(v.winners[i]) : "…");
        Map<String, Object> prize = new LinkedHashMap<>();
        for (int i = 0; i < prizes.length; i++) prize.put(String.valueOf(i + 1), prizes[i]);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", result);
        data.put("amount", amount);
        data.put("prize", prize);

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mode", v.game.mode);
        m.put("date", Draws.DMY_SLASH.format(v.date));
        m.put("day_human", Draws.weekday(v.date));
        m.put("sequence", String.format("%05d", v.seq));
        m.put("jackpot", jackpotString(v));
        m.put("jackpot1", jackpot1String(v));
        m.put("jackpot2", jackpot2String(v));
        m.put("data", data);
        return m;
    }
}
