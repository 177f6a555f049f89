// Stand-in for the app's REST backend (the functions behind NetworkManager's https://functions.example/,
// not available here): a small HTTP server on the loopback address that answers com.syrevik.network.ApiService
// by computing from the Firestore stand-in's data (userPowerAndRewards, userParticipations, miningStages),
// and serves the PDFs that the seed's `documents` point at (stubs/*.pdf, under /documents/).
// A run or test calls ApiServer.start() before the app's first request and before the Firestore store is
// seeded (or calls FirebaseFirestore.resetToSeed() afterwards): start() sets the system property
// fortune.api.url, which NetworkManager reads for its base URL and the seed's document URLs are filled with.
package backend;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ApiServer {
    public static final String API_URL_PROPERTY = "fortune.api.url";
    /** Optional: a fixed loopback port; by default the system picks a free one. */
    public static final String API_PORT_PROPERTY = "fortune.api.port";
    private static final long DAY_MILLIS = 24L * 60L * 60L * 1000L;
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static String baseUrl;

    private ApiServer() {
    }

    /** Starts the server once (later calls return the same URL) and points fortune.api.url at it. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            int port = Integer.parseInt(System.getProperty(API_PORT_PROPERTY, "0"));
            server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            server.createContext("/", ApiServer::handle);
            server.start();
            baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        }
        System.setProperty(API_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(API_URL_PROPERTY);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = queryParameters(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            if (method.equals("GET") && path.startsWith("/timeAndParticipation/")) {
                sendJson(exchange, 200, timeAndParticipation(path.substring("/timeAndParticipation/".length())));
            } else if (method.equals("GET") && path.equals("/totalMiningPower")) {
                sendJson(exchange, 200, totalMiningPower());
            } else if (method.equals("GET") && path.equals("/currentUserRank")) {
                sendJson(exchange, 200, currentUserRank(query.get("uid"), query.get("type")));
            } else if (method.equals("GET") && path.equals("/leaders")) {
                sendJson(exchange, 200, leaders(query.get("type")));
            } else if (method.equals("POST") && (path.equals("/startTimer") || path.equals("/boost"))) {
                String uid = uidOf(exchange.getRequestBody());
                if (uid == null || uid.isEmpty()) {
                    sendJson(exchange, 400, status("failed", "uid is required"));
                } else {
                    sendJson(exchange, 200, path.equals("/startTimer") ? startTimer(uid) : boost(uid));
                }
            } else if (method.equals("GET") && path.startsWith("/documents/") && path.endsWith(".pdf")) {
                sendDocument(exchange, path.substring("/documents/".length()));
            } else {
                sendJson(exchange, 404, status("failed", "No such call: " + method + " " + path));
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, status("failed", String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    // ----- the calls -----

    private static Map<String, Object> timeAndParticipation(String uid) {
        long now = System.currentTimeMillis();
        long startOfDay = now - Math.floorMod(now, DAY_MILLIS);
        Map<String, Object> participation = todaysParticipation(uid, startOfDay);
        long participatedAt = participation == null ? 0L : number(participation.get("participationDateTime")).longValue();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("currentTime", format(now, TimeZone.getDefault(), "yyyy-MM-dd HH:mm:ss"));
        result.put("currentTimeUtc", format(now, TimeZone.getTimeZone("UTC"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        result.put("currentTimeMillis", now);
        result.put("startOfTheDayMillis", startOfDay);
        result.put("endOfTheDayMillis", startOfDay + DAY_MILLIS);
        result.put("userParticipated", participation != null);
        result.put("participationDateTime", participatedAt);
        result.put("boostTaken", participation != null && number(participation.get("boostDateTime")).longValue() >= startOfDay);
        result.put("userParticipationTimeMillis", participation == null ? 0L : now - participatedAt);
        return result;
    }

    private static Map<String, Object> totalMiningPower() {
        long total = 0;
        for (DocumentSnapshot document : query(FirebaseFirestore.getInstance().collection("userPowerAndRewards")).getDocuments()) {
            total += number(document.get("power")).longValue();
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalPower", total);
        return result;
    }

    /** The user's power and rank (1 + how many have more power), globally or among one country code. */
    private static Map<String, Object> currentUserRank(String uid, String countryCode) {
        long power = 0;
        long rank = 0;
        Map<String, Object> own = powerRecord(uid);
        if (own != null) {
            power = number(own.get("power")).longValue();
            rank = 1;
            for (Map<String, Object> other : leaders(countryCode)) {
                if (number(other.get("power")).longValue() > power) {
                    rank++;
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("power", power);
        result.put("rank", rank);
        return result;
    }

    /** Power records by power, highest first; only one country code's when given. */
    private static List<Map<String, Object>> leaders(String countryCode) {
        Query records = FirebaseFirestore.getInstance().collection("userPowerAndRewards");
        if (countryCode != null && !countryCode.isEmpty()) {
            records = records.whereEqualTo("countryCode", countryCode);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (DocumentSnapshot document : query(records.orderBy("power", Query.Direction.DESCENDING)).getDocuments()) {
            result.add(fields(document));
        }
        return result;
    }

    /** Writes today's participation, its reward being the user's power; one start a day. */
    private static Map<String, Object> startTimer(String uid) {
        long now = System.currentTimeMillis();
        long startOfDay = now - Math.floorMod(now, DAY_MILLIS);
        if (todaysParticipation(uid, startOfDay) != null) {
            return status("failed", "Mining has already started today");
        }
        Map<String, Object> record = powerRecord(uid);
        double reward = record == null ? 0.0 : number(record.get("power")).doubleValue();
        Map<String, Object> participation = new LinkedHashMap<>();
        participation.put("uid", uid);
        participation.put("createdAt", now);
        participation.put("participationDateTime", now);
        participation.put("boostDateTime", 0L);
        participation.put("rewards", reward);
        FirebaseFirestore.getInstance().collection("userParticipations").document().set(participation);
        creditRewards(record, reward);
        return status("success", "Mining started");
    }

    /** Raises today's reward by the boost percent of the user's mining stage; once a day, after the start. */
    private static Map<String, Object> boost(String uid) {
        long now = System.currentTimeMillis();
        long startOfDay = now - Math.floorMod(now, DAY_MILLIS);
        Map<String, Object> participation = todaysParticipation(uid, startOfDay);
        if (participation == null) {
            return status("failed", "Start mining before boosting");
        }
        if (number(participation.get("boostDateTime")).longValue() >= startOfDay) {
            return status("failed", "The boost has already been taken today");
        }
        Map<String, Object> record = powerRecord(uid);
        double boostPercent = 0.0;
        Object stage = record == null ? null : record.get("stage");
        if (stage != null) {
            DocumentSnapshot miningStage = FirebaseFirestore.getInstance().collection("miningStages").document(stage.toString()).get().getResult();
            if (miningStage.exists() && miningStage.get("boost") != null) {
                boostPercent = number(miningStage.get("boost")).doubleValue();
            }
        }
        double reward = number(participation.get("rewards")).doubleValue();
        double extra = reward * boostPercent / 100.0;
        participation.put("boostDateTime", now);
        participation.put("rewards", reward + extra);
        String id = (String) participation.remove("__id");
        FirebaseFirestore.getInstance().collection("userParticipations").document(id).set(participation);
        creditRewards(record, extra);
        return status("success", "Boost applied");
    }

    // ----- store helpers -----

    private static Map<String, Object> todaysParticipation(String uid, long startOfDay) {
        Query participations = FirebaseFirestore.getInstance().collection("userParticipations").whereEqualTo("uid", uid)
                .orderBy("participationDateTime", Query.Direction.DESCENDING);
        for (DocumentSnapshot document : query(participations).getDocuments()) {
            long at = number(document.get("participationDateTime")).longValue();
            if (at >= startOfDay && at < startOfDay + DAY_MILLIS) {
                Map<String, Object> participation = fields(document);
                participation.put("__id", document.getId());
                return participation;
            }
        }
        return null;
    }

    private static Map<String, Object> powerRecord(String uid) {
        if (uid == null) {
            return null;
        }
        QuerySnapshot records = query(FirebaseFirestore.getInstance().collection("userPowerAndRewards").whereEqualTo("uid", uid));
        if (records.isEmpty()) {
            return null;
        }
        DocumentSnapshot document = records.getDocuments().get(0);
        Map<String, Object> record = fields(document);
        record.put("__id", document.getId());
        return record;
    }

    /** Adds a reward to the user's power record: rewards and powerPlusRewards grow by it. */
    private static void creditRewards(Map<String, Object> record, double reward) {
        if (record == null || reward == 0.0) {
            return;
        }
        String id = (String) record.remove("__id");
        double rewards = number(record.get("rewards")).doubleValue() + reward;
        record.put("rewards", rewards);
        record.put("powerPlusRewards", number(record.get("power")).doubleValue() + rewards);
        record.put("modifiedAt", System.currentTimeMillis());
        FirebaseFirestore.getInstance().collection("userPowerAndRewards").document(id).set(record);
    }

    /** The stand-in's tasks are complete when returned, so their result is there at once. */
    static QuerySnapshot query(Query query) {
        return query.get().getResult();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(DocumentSnapshot document) {
        return (Map<String, Object>) document.toObject(LinkedHashMap.class);
    }

    static Number number(Object value) {
        return value instanceof Number ? (Number) value : 0L;
    }

    // ----- HTTP helpers -----

    private static Map<String, Object> status(String status, String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("message", message);
        result.put("status", status);
        return result;
    }

    private static String uidOf(InputStream body) throws IOException {
        String json = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        JsonElement element = json.isEmpty() ? null : JsonParser.parseString(json);
        if (element == null || !element.isJsonObject()) {
            return null;
        }
        JsonObject object = element.getAsJsonObject();
        return object.has("uid") && !object.get("uid").isJsonNull() ? object.get("uid").getAsString() : null;
    }

    private static Map<String, String> queryParameters(String rawQuery) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (rawQuery == null) {
            return parameters;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            parameters.put(name, value);
        }
        return parameters;
    }

    private static String format(long millis, TimeZone zone, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(zone);
        return format.format(new Date(millis));
    }

    private static void sendJson(HttpExchange exchange, int code, Object body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendDocument(HttpExchange exchange, String name) throws IOException {
        InputStream resource = name.contains("/") ? null : ApiServer.class.getClassLoader().getResourceAsStream(name);
        if (resource == null) {
            sendJson(exchange, 404, status("failed", "No such document: " + name));
            return;
        }
        byte[] pdf;
        try (InputStream in = resource) {
            pdf = in.readAllBytes();
        }
        send(exchange, 200, "application/pdf", pdf);
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
