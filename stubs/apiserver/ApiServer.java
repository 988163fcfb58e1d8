// Stand-in for the app's real API server, which can't be had; written from the app's API contract
// (shared/notes/network-api.md, section 3). This file: the HTTP server, routing and parameter checks.
// Run: java -cp <classes>:gson.jar apiserver.ApiServer [port]   (clock: -Dapiserver.now / $APISERVER_NOW)
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

import apiserver.Vietlott.Game;
import apiserver.Vietlott.VDraw;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, BiFunction<Query, LocalDateTime, Object>> ROUTES = new HashMap<>();

    static {
        ROUTES.put("ketqua/intro", (q, now) -> intro(now));
        ROUTES.put("ketqua/info", (q, now) -> Map.of("datetime", Draws.DATETIME.format(now)));
        ROUTES.put("ketqua/json", ApiServer::result);
        ROUTES.put("thongke/ti_le_dau_duoi", (q, now) ->
                Stats.headTailRatio(q.local(), q.integer("amount", 1, 10_000), q.integer("type", 1, 2), now));
        ROUTES.put("thongke/tan_suat_cap_so", (q, now) ->
                Stats.pairFrequency(q.local(), q.date("start"), q.date("end"), q.get("num"), now));
        ROUTES.put("thongke/bang_dau_duoi", (q, now) ->
                Stats.headTailTable(q.local(), q.integer("amount", 1, 10_000), q.date("end"), now));
        ROUTES.put("thongke/tan_suat_bo_so", (q, now) -> Stats.numberFrequency(q.local(),
                q.integer("amount", 1, 10_000), q.get("all") == null || q.integer("all", 0, 1) == 1, now));
        ROUTES.put("thongke/mien_bac_nhanh", (q, now) -> Stats.northQuick(now));
        ROUTES.put("elnelin/info", (q, now) -> Vietlott.info(q.game(), now));
        ROUTES.put("elnelin/live", (q, now) -> Vietlott.live(q.game(), now));
        ROUTES.put("elnelin/result", (q, now) -> {
            String mode = q.get("mode");
            boolean all = mode == null || mode.isEmpty() || mode.equals("elnelin") || mode.equals("null");
            return Vietlott.history(all ? null : q.game(), q.get("page") == null ? 1 : q.integer("page", 1, 1_000_000), now);
        });
    }

    private final HttpServer server;
    private final ExecutorService pool;

    private ApiServer(HttpServer server, ExecutorService pool) { this.server = server; this.pool = pool; }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "apiserver-worker");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            server.createContext("/", ApiServer::handle);
            server.start();
            return new ApiServer(server, pool);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start apiserver on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer s = start(port);
        System.out.println("apiserver listening on http://127.0.0.1:" + s.port() + "/");
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private static void handle(HttpExchange ex) {
        try {
            int code = 200;
            Object body;
            try {
                if (!ex.getRequestMethod().equals("GET")) throw new ApiError(405, "only GET is supported");
                String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
                BiFunction<Query, LocalDateTime, Object> route = ROUTES.get(path);
                if (route == null) throw new ApiError(404, "unknown path: /" + path);
                body = route.apply(new Query(ex.getRequestURI().getRawQuery()), Draws.now());
            } catch (ApiError e) {
                code = e.status;
                body = error(e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                body = error(String.valueOf(e.getMessage()));
            }
            byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        } catch (IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("error", message);
        return m;
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) { super(message); this.status = status; }
    }

    /** Decoded query parameters with checked accessors (a bad or missing value → 400). */
    static final class Query {
        private final Map<String, String> values = new HashMap<>();

        Query(String raw) {
            if (raw == null) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                try {
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    values.putIfAbsent(k, v);
                } catch (IllegalArgumentException e) {
                    throw new ApiError(400, "malformed query string");
                }
            }
        }

        String get(String name) { return values.get(name); }

        String required(String name) {
            String v = values.get(name);
            if (v == null || v.isBlank()) throw new ApiError(400, "missing parameter: " + name);
            return v.trim();
        }

        int integer(String name, int min, int max) {
            String v = required(name);
            try {
                int i = Integer.parseInt(v);
                if (i >= min && i <= max) return i;
            } catch (NumberFormatException ignored) {
                // fall through
            }
            throw new ApiError(400, "parameter " + name + " must be an integer in " + min + ".." + max + ": " + v);
        }

        /** dd-MM-yyyy, d-M-yyyy, d-MM-yyyy, yyyy-MM-dd'T'HH:mm:ss (or yyyy-MM-dd). */
        LocalDate date(String name) {
            String v = required(name);
            String day = v.split("[T ]")[0];
            String[] p = day.split("[-/]");
            try {
                if (p.length == 3) {
                    boolean ymd = v.contains("T") || day.matches("^\\d{4}.*");
                    int a = Integer.parseInt(p[0]), b = Integer.parseInt(p[1]), c = Integer.parseInt(p[2]);
                    return ymd ? LocalDate.of(a, b, c) : LocalDate.of(c, b, a);
                }
            } catch (NumberFormatException | DateTimeException ignored) {
                // fall through
            }
            throw new ApiError(400, "parameter " + name + " is not a date: " + v);
        }

        String local() {
            String v = required("local").toUpperCase();
            if (Draws.region(v) == null) throw new ApiError(400, "unknown local: " + v);
            return v;
        }

        Game game() {
            Game g = Game.of(required("mode"));
            if (g == null) throw new ApiError(400, "unknown mode: " + get("mode") + " (mega645, power655, max4d)");
            return g;
        }
    }

    // ---- endpoints that are not statistics ---------------------------------------------------

    /** ketqua/json: one draw, live while its window runs; find=true falls back to the latest earlier draw. */
    private static Object result(Query q, LocalDateTime now) {
        LocalDate date = q.date("date");
        String local = q.local();
        int shown = Draws.shown(local, date, now);
        if (shown >= 0) return Draws.resultJson(Draws.get(local, date), shown, Draws.done(local, date, now), false);
        if ("true".equalsIgnoreCase(q.get("find"))) {
            LocalDate d = date.minusDays(1);
            if (d.isAfter(now.toLocalDate())) d = now.toLocalDate();
            for (; !d.isBefore(Draws.FIRST_DATE); d = d.minusDays(1)) {
                int s = Draws.shown(local, d, now);
                if (s >= 0) return Draws.resultJson(Draws.get(local, d), s, Draws.done(local, d, now), true);
            }
        }
        return Map.of("status", 0);
    }

    /** ketqua/intro: server time, Vietlott jackpot slider, current jackpots and a notice. */
    private static Object intro(LocalDateTime now) {
        VDraw mega = Vietlott.next(Game.MEGA, now), power = Vietlott.next(Game.POWER, now);
        List<Object> slider = new ArrayList<>();
        slider.add(slide("Vietlott Mega 6/45", Vietlott.dotted(mega.jackpot), "Jackpot kỳ " + seq(mega), "#D32F2F"));
        slider.add(slide("Vietlott Power 6/55", Vietlott.dotted(power.jackpot), "Jackpot 1 kỳ " + seq(power), "#F57C00"));
        slider.add(slide("Vietlott Power 6/55", Vietlott.dotted(power.jackpot2), "Jackpot 2 kỳ " + seq(power), "#1976D2"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("jackpot", Vietlott.dotted(mega.jackpot));
        data.put("jackpot1", Vietlott.dotted(power.jackpot));
        data.put("jackpot2", Vietlott.dotted(power.jackpot2));
        Map<String, Object> noti = new LinkedHashMap<>();
        noti.put("status", 1);
        noti.put("type", 1);
        noti.put("content", "Chúc bạn may mắn!");
        noti.put("color", "#FFFFFF");
        noti.put("background", "#FF5722");
        noti.put("latest_version", "");
        noti.put("url", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("datetime", Draws.DATETIME.format(now));
        m.put("slider", slider);
        m.put("data", data);
        m.put("noti", noti);
        return m;
    }

    private static String seq(VDraw v) { return String.format("%05d", v.seq); }

    private static Map<String, Object> slide(String title, String amount, String description, String background) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("strong", amount + "đ");
        m.put("description", description);
        m.put("color", "#FFFFFF");
        m.put("background", background);
        m.put("background_image", "");
        return m;
    }
}
