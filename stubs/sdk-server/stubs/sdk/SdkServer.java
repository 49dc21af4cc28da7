/*
 * Stand-in for the ad SDK's own servers (test/run support, not the real services): app
 * verification with the app's ad units and remote config (apps/verify), bid and video ad-tag
 * requests (ana/bids, vmap), won-bid invalidation, impressions (hertz), identity ids
 * (apps/selmemex), device validation (apps/validate) and the analytics SDK's /track and
 * /heartbeat. Answers on 127.0.0.1 from inventory.json and from what clients send; bids are picked
 * from the inventory by the request's ad unit and size, events are recorded and counted. Point the
 * SDK at it through its environment preference
 * (DefaultEnvironmentDelegate.KEY_ENV_BASE_URL = baseUrl()).
 *
 * Run: java -cp gson.jar:<classes> stubs.sdk.SdkServer [port|0] [inventory.json]
 */
package stubs.sdk;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SdkServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final JsonObject inventory;
    private final AtomicLong served = new AtomicLong();
    private final Set<String> nonces = Collections.synchronizedSet(new HashSet<>());
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    private SdkServer(HttpServer server, JsonObject inventory) {
        this.server = server;
        this.inventory = inventory;
    }

    public static SdkServer start(int port) {
        return start(port, null);
    }

    /** Starts on 127.0.0.1:port (0 = any free port); inventory is inventory.json's path or null for the default. */
    public static SdkServer start(int port, Path inventory) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            SdkServer sdk = new SdkServer(http, JsonParser.parseString(readInventory(inventory)).getAsJsonObject());
            http.createContext("/", sdk::handle);
            http.start();
            return sdk;
        } catch (IOException e) {
            throw new IllegalStateException("SDK server stand-in could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Ends with "/", as Retrofit requires of the SDK's base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** How many events of a kind were received: an endpoint ("apps/verify", "hertz/impression", ...) or an analytics event name. */
    public int count(String kind) {
        return counts.getOrDefault(kind, 0);
    }

    /** The events received so far, oldest first: each has "kind" and what was sent. */
    public List<JsonObject> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static void main(String[] args) {
        SdkServer sdk = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("SDK server stand-in listening at " + sdk.baseUrl());
    }

    private static String readInventory(Path path) throws IOException {
        if (path == null && System.getProperty("sdk.inventory") != null) path = Path.of(System.getProperty("sdk.inventory"));
        if (path != null) return Files.readString(path);
        try (InputStream in = SdkServer.class.getResourceAsStream("/stubs/sdk/inventory.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/sdk-server/inventory.json"));
    }

    // ---- HTTP ----------------------------------------------------------------------------

    private record Out(int status, String body) {
    }

    private void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Map<String, String> query = new HashMap<>();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) parseForm(rawQuery, query);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body = new JsonObject();
            if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
            else if (!text.isEmpty()) {
                Map<String, String> form = new HashMap<>();
                parseForm(text, form);
                form.forEach(body::addProperty);
            }
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            out = route(ex.getRequestMethod(), path, query, body);
        } catch (RuntimeException e) {
            out = new Out(400, GSON.toJson(Map.of("error", String.valueOf(e.getMessage()))));
        }
        byte[] bytes = out.body == null ? new byte[0] : out.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(out.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Out route(String method, String path, Map<String, String> query, JsonObject body) {
        boolean post = method.equals("POST");
        switch (path) {
            case "apps/verify": return appsVerify(query);
            case "ana/bids/request": if (post) return bids(query, body); break;
            case "ana/bids/invalidate": if (post) return invalidate(query, body); break;
            case "vmap/request": if (post) return videoTag(body); break;
            case "hertz/impression": return impression(query);
            case "apps/selmemex": return identity(query);
            case "apps/validate": if (post) return validate(query, body); break;
            case "track": if (post) return track(body); break;
            case "heartbeat": if (post) return heartbeat(body); break;
            default: break;
        }
        return new Out(404, GSON.toJson(Map.of("error", "not found: " + method + " " + path)));
    }

    // ---- endpoints -----------------------------------------------------------------------

    private JsonObject app() {
        return inventory.getAsJsonObject("app");
    }

    private JsonObject adUnits() {
        return inventory.getAsJsonObject("ad_units");
    }

    /** The app's ad units, its settings and the remote config for the caller's cohort. */
    private Out appsVerify(Map<String, String> query) {
        record("apps/verify", query);
        JsonObject reply = new JsonObject();
        reply.addProperty("base_url", baseUrl());
        reply.add("viewed_wait_time", app().get("viewed_wait_time"));
        reply.add("accept_third_party_cookies", app().get("accept_third_party_cookies"));
        reply.add("sync_urls", app().get("sync_urls"));
        reply.add("ad_units", adUnits());
        if (app().has("validation_ttl_ms")) reply.add("validation", newValidation());
        reply.add("features", features(query.get("cohort")));
        return ok(reply);
    }

    /** Features for everyone, with a same-named feature of the caller's cohort taking their place. */
    private JsonArray features(String cohort) {
        Map<String, JsonElement> byName = new LinkedHashMap<>();
        for (JsonElement f : inventory.getAsJsonArray("features")) {
            JsonElement c = f.getAsJsonObject().get("cohort");
            if (c == null || c.isJsonNull()) byName.putIfAbsent(str(f, "name"), f);
        }
        for (JsonElement f : inventory.getAsJsonArray("features")) {
            JsonElement c = f.getAsJsonObject().get("cohort");
            if (c != null && !c.isJsonNull() && c.getAsString().equals(cohort)) byName.put(str(f, "name"), f);
        }
        JsonArray out = new JsonArray();
        byName.values().forEach(out::add);
        return out;
    }

    /** Sizes asked for: the video size the request names, else the ad unit's own sizes. */
    private Set<String> requestedSizes(String adUnitId, JsonObject request) {
        Set<String> sizes = new HashSet<>();
        if (request.has("video_width") && request.has("video_height")) {
            sizes.add(request.get("video_width").getAsInt() + "x" + request.get("video_height").getAsInt());
            return sizes;
        }
        JsonObject unit = unitById(adUnitId);
        if (unit != null && unit.has("sizes")) unit.getAsJsonArray("sizes").forEach(s -> sizes.add(s.getAsString()));
        return sizes;
    }

    private JsonObject unitById(String adUnitId) {
        for (Map.Entry<String, JsonElement> e : adUnits().entrySet()) {
            if (str(e.getValue(), "id").equals(adUnitId)) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    /** Bids from the inventory for the request's ad unit and size, best first; none is no fill. */
    private Out bids(Map<String, String> query, JsonObject request) {
        String adUnitId = str(request, "ad_unit");
        record("ana/bids/request", Map.of("uid", query.getOrDefault("uid", ""), "ad_unit", adUnitId));
        JsonObject unit = unitById(adUnitId);
        if (unit == null) return new Out(404, GSON.toJson(Map.of("error", "unknown ad unit " + adUnitId)));
        Set<String> sizes = requestedSizes(adUnitId, request);
        long now = System.currentTimeMillis();
        long ttl = app().get("bid_ttl_ms").getAsLong();
        JsonArray bids = new JsonArray();
        for (JsonElement e : inventory.getAsJsonArray("bids")) {
            JsonObject item = e.getAsJsonObject();
            String size = item.get("width").getAsInt() + "x" + item.get("height").getAsInt();
            if (!str(item, "ad_unit_id").equals(adUnitId) || !sizes.contains(size)) continue;
            JsonObject bid = item.deepCopy();
            bid.remove("id");
            bid.addProperty("bid_id", str(item, "id") + "-" + served.incrementAndGet());
            bid.addProperty("uid", query.getOrDefault("uid", str(request, "uid")));
            bid.addProperty("expires", now + ttl);
            bid.addProperty("received", now);
            bid.addProperty("sortValue", item.get("value").getAsDouble());
            bid.addProperty("impression_type", str(unit, "impression_type"));
            bid.addProperty("platform", "android");
            bid.addProperty("app_id", str(request, "app_id"));
            bids.add(bid);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("cache_action", "replace");
        reply.add("bids", bids);
        // A unit without an ad server renders the bid itself; otherwise the bid goes to the ad server.
        boolean render = bids.size() > 0 && str(unit, "ad_server").equalsIgnoreCase("none");
        reply.addProperty("action", render ? "render" : "adServer");
        if (bids.size() > 0 && bids.get(0).getAsJsonObject().has("targeting")) {
            reply.add("targeting", bids.get(0).getAsJsonObject().get("targeting"));
        }
        return ok(reply);
    }

    /** Won bids reported by the SDK: each is recorded. */
    private Out invalidate(Map<String, String> query, JsonObject body) {
        JsonArray won = body.has("bids") && body.get("bids").isJsonArray() ? body.getAsJsonArray("bids") : new JsonArray();
        for (JsonElement bid : won) {
            record("ana/bids/invalidate", Map.of("ad_unit", query.getOrDefault("ad_unit", ""), "bid_id", str(bid, "bid_id")));
        }
        return new Out(200, null);
    }

    /** A video ad tag from the inventory for the ad unit and the requested player size. */
    private Out videoTag(JsonObject request) {
        String adUnitId = str(request, "ad_unit");
        record("vmap/request", Map.of("ad_unit", adUnitId));
        Set<String> sizes = requestedSizes(adUnitId, request);
        JsonObject reply = new JsonObject();
        for (JsonElement e : inventory.getAsJsonArray("video_tags")) {
            JsonObject tag = e.getAsJsonObject();
            String size = tag.get("width").getAsInt() + "x" + tag.get("height").getAsInt();
            if (str(tag, "ad_unit_id").equals(adUnitId) && (sizes.isEmpty() || sizes.contains(size))) {
                reply.addProperty("tag_url", baseUrl() + str(tag, "tag_url"));
                break;
            }
        }
        return ok(reply);
    }

    private Out impression(Map<String, String> query) {
        if (!query.containsKey("uid") || !query.containsKey("ad_unit_id")) return new Out(400, null);
        record("hertz/impression", query);
        return new Out(200, null);
    }

    /** Ids for an identifier, derived from it, so the same identifier always gets the same ids. */
    private Out identity(Map<String, String> query) {
        String identifier = query.getOrDefault("identifier", "");
        if (identifier.isEmpty()) return new Out(400, null);
        record("apps/selmemex", Map.of("uid", query.getOrDefault("uid", ""), "identifier_type", query.getOrDefault("identifier_type", "")));
        JsonObject reply = new JsonObject();
        reply.addProperty("envelope", Base64.getEncoder().encodeToString(sha256(query.getOrDefault("app_id", "") + ":" + identifier)));
        reply.addProperty("ttd_uid", UUID.nameUUIDFromBytes(identifier.getBytes(StandardCharsets.UTF_8)).toString());
        reply.add("refresh_ttl", app().get("identity_refresh_ttl_ms"));
        reply.add("issued_ttl", app().get("identity_issued_ttl_ms"));
        return ok(reply);
    }

    /** A device validation is answered with a new nonce when it names one this server issued. */
    private Out validate(Map<String, String> query, JsonObject body) {
        String nonce = str(body, "nonce");
        boolean known = nonces.remove(nonce) && !str(body, "token").isEmpty();
        record("apps/validate", Map.of("uid", query.getOrDefault("uid", ""), "valid", String.valueOf(known)));
        if (!known) return new Out(403, GSON.toJson(Map.of("error", "unknown nonce")));
        JsonObject reply = new JsonObject();
        reply.add("validation", newValidation());
        return ok(reply);
    }

    private JsonObject newValidation() {
        String nonce = UUID.randomUUID().toString();
        nonces.add(nonce);
        JsonObject v = new JsonObject();
        v.addProperty("nonce", nonce);
        v.add("ttl_ms", app().has("validation_ttl_ms") ? app().get("validation_ttl_ms") : null);
        return v;
    }

    /** The analytics SDK's batch: Base64 JSON array of events, each counted by its name. */
    private Out track(JsonObject body) {
        JsonElement batch = decode(str(body, "data"));
        if (!batch.isJsonArray()) return new Out(400, null);
        for (JsonElement e : batch.getAsJsonArray()) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            event.addProperty("kind", str(event, "event"));
            add(event);
        }
        return new Out(200, "{}");
    }

    private Out heartbeat(JsonObject body) {
        JsonElement beat = decode(str(body, "data"));
        if (!beat.isJsonObject()) return new Out(400, null);
        JsonObject event = beat.getAsJsonObject().deepCopy();
        event.addProperty("kind", "heartbeat");
        add(event);
        JsonObject reply = new JsonObject();
        reply.add("back_off_seconds", app().get("heartbeat_back_off_seconds"));
        return ok(reply);
    }

    // ---- helpers -------------------------------------------------------------------------

    private void record(String kind, Map<String, String> fields) {
        JsonObject event = new JsonObject();
        event.addProperty("kind", kind);
        fields.forEach(event::addProperty);
        add(event);
    }

    private void add(JsonObject event) {
        events.add(event);
        counts.merge(str(event, "kind"), 1, Integer::sum);
    }

    private static Out ok(JsonObject body) {
        return new Out(200, GSON.toJson(body));
    }

    private static JsonElement decode(String base64) {
        return JsonParser.parseString(new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8));
    }

    private static String str(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) return "";
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
