/*
 * Stand-in for the Spotify Web API and accounts service (test/run support, not the real services):
 * the endpoints the app's SpotifyService and SpotifyAuthService call, on 127.0.0.1, from
 * spotify.json and from what clients send. Web API (under v1/): me/player/recently-played (the
 * listener's history, newest first, paged by the before/after cursors) and
 * me/player/currently-playing (204 when nothing plays); each checks the Bearer token (unknown or
 * expired: 401) and its scope (403). Accounts (under api/): token with grant_type=refresh_token,
 * which issues a new access token (one hour) and a new refresh token for the client the old one was
 * issued to. Errors use the Web API's {"error":{"status","message"}} and OAuth's
 * {"error","error_description"} shapes. Point the app at it through the pref
 * key_pref_spotify_base_url (Prefs.setSpotifyBaseUrl) set to baseUrl().
 *
 * Run: java -cp gson.jar:<classes> stubs.spotify.SpotifyServer [port|0] [spotify.json]
 */
package stubs.spotify;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SpotifyServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final int TOKEN_SECONDS = 3600;
    private final HttpServer server;
    private final Map<String, JsonObject> tracks = new HashMap<>();
    /** Access token -> {listener, scope, expires_at}. */
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    /** Refresh token -> {listener, scope, client_id}; a refresh retires the token it used. */
    private final Map<String, Token> refreshTokens = new ConcurrentHashMap<>();

    private record Token(JsonObject listener, String scope, String clientId, Instant expiresAt) {
    }

    private record Out(int status, String body) {
    }

    private SpotifyServer(HttpServer server, JsonObject data) {
        this.server = server;
        for (JsonElement t : data.getAsJsonArray("tracks")) tracks.put(str(t, "id"), t.getAsJsonObject());
        for (JsonElement l : data.getAsJsonArray("listeners")) {
            JsonObject listener = l.getAsJsonObject();
            String scope = str(listener, "scope");
            refreshTokens.put(str(listener, "refresh_token"), new Token(listener, scope, str(listener, "client_id"), null));
            for (JsonElement a : listener.getAsJsonArray("access_tokens")) {
                accessTokens.put(str(a, "token"), new Token(listener, scope, str(listener, "client_id"), Instant.parse(str(a, "expires_at"))));
            }
        }
    }

    public static SpotifyServer start(int port) {
        return start(port, null);
    }

    /** Starts on 127.0.0.1:port (0 = any free port); data is spotify.json's path or null for the default. */
    public static SpotifyServer start(int port, Path data) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            SpotifyServer spotify = new SpotifyServer(http, JsonParser.parseString(readData(data)).getAsJsonObject());
            http.createContext("/", spotify::handle);
            http.start();
            return spotify;
        } catch (IOException e) {
            throw new IllegalStateException("Spotify stand-in could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Ends with "/": the root the app's Spotify clients add v1/ and api/ to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        SpotifyServer spotify = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("Spotify stand-in listening at " + spotify.baseUrl());
    }

    private static String readData(Path data) throws IOException {
        if (data == null && System.getProperty("spotify.data") != null) data = Path.of(System.getProperty("spotify.data"));
        if (data != null) return Files.readString(data);
        try (InputStream in = SpotifyServer.class.getResourceAsStream("/stubs/spotify/spotify.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/spotify-server/spotify.json"));
    }

    // ---- HTTP ----------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Map<String, String> query = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim(), query);
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            out = route(ex.getRequestMethod(), path, query, auth);
        } catch (Failure f) {
            out = f.out;
        } catch (RuntimeException e) {
            out = apiError(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = out.body == null ? new byte[0] : out.body.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 0) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(out.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Out route(String method, String path, Map<String, String> query, String auth) {
        boolean get = method.equals("GET");
        switch (path) {
            case "v1/me/player/recently-played": if (get) return recentlyPlayed(query, auth); break;
            case "v1/me/player/currently-playing": if (get) return currentlyPlaying(query, auth); break;
            case "api/token": if (method.equals("POST")) return token(query); break;
            default: break;
        }
        return apiError(404, "Service not found");
    }

    // ---- Web API -------------------------------------------------------------------------

    /** The token's listener, or the Web API's 401/403 for a missing, unknown, expired or under-scoped token. */
    private JsonObject listener(String auth, String... scopes) {
        if (auth == null || !auth.startsWith("Bearer ")) throw new Failure(apiError(401, "No token provided"));
        Token token = accessTokens.get(auth.substring("Bearer ".length()).trim());
        if (token == null) throw new Failure(apiError(401, "Invalid access token"));
        if (Instant.now().isAfter(token.expiresAt)) throw new Failure(apiError(401, "The access token expired"));
        List<String> granted = Arrays.asList(token.scope.split(" "));
        if (Arrays.stream(scopes).noneMatch(granted::contains)) throw new Failure(apiError(403, "Insufficient client scope"));
        return token.listener;
    }

    /**
     * The listener's plays newest first, at most limit (1 to 50, default 20); with before (ms) only
     * those played earlier. next asks for the page of plays before this one, while there are any.
     */
    private Out recentlyPlayed(Map<String, String> query, String auth) {
        JsonObject listener = listener(auth, "user-read-recently-played");
        int limit = intParam(query, "limit", 20);
        if (limit < 1 || limit > 50) return apiError(400, "Invalid limit");
        // Only the before cursor is read, so an after cursor is ignored and the newest plays come
        // back. Spotify's recently-played endpoint instead returns the plays after that time when
        // after is given.
        long before = longParam(query, "before", Long.MAX_VALUE);
        List<JsonObject> plays = new ArrayList<>();
        for (JsonElement p : listener.getAsJsonArray("played")) {
            long at = playedAt(p.getAsJsonObject());
            if (at < before) plays.add(p.getAsJsonObject());
        }
        plays.sort(Comparator.comparingLong(this::playedAt).reversed());
        List<JsonObject> page = plays.subList(0, Math.min(limit, plays.size()));
        JsonArray items = new JsonArray();
        for (JsonObject p : page) {
            JsonObject item = new JsonObject();
            item.add("track", track(str(p, "track")));
            item.addProperty("played_at", str(p, "played_at"));
            // context is always null here, whereas Spotify fills it with the album, playlist or
            // artist a track was played from when there is one.
            item.add("context", null);
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        String href = "v1/me/player/recently-played?limit=" + limit;
        reply.addProperty("href", baseUrl() + href);
        reply.add("items", items);
        reply.addProperty("limit", limit);
        if (page.isEmpty()) {
            reply.add("cursors", null);
            reply.add("next", null);
        } else {
            long oldest = playedAt(page.get(page.size() - 1));
            JsonObject cursors = new JsonObject();
            cursors.addProperty("after", String.valueOf(playedAt(page.get(0))));
            cursors.addProperty("before", String.valueOf(oldest));
            reply.add("cursors", cursors);
            reply.addProperty("next", plays.size() > page.size() ? baseUrl() + href + "&before=" + oldest : null);
        }
        return new Out(200, GSON.toJson(reply));
    }

    /** What the listener plays now (market: a country code or from_token); 204 with no body when nothing plays. */
    private Out currentlyPlaying(Map<String, String> query, String auth) {
        JsonObject listener = listener(auth, "user-read-currently-playing", "user-read-playback-state");
        String market = query.getOrDefault("market", "from_token");
        if (!market.equals("from_token") && !market.matches("[A-Z]{2}")) return apiError(400, "Invalid market code");
        JsonObject playing = listener.getAsJsonObject("playing");
        if (playing == null) return new Out(204, null);
        JsonObject reply = new JsonObject();
        reply.addProperty("timestamp", System.currentTimeMillis());
        reply.addProperty("progress_ms", playing.get("progress_ms").getAsLong());
        reply.addProperty("is_playing", playing.get("is_playing").getAsBoolean());
        reply.add("item", track(str(playing, "track")));
        // The type is always track here. Spotify also reports episode, ad or unknown items, and
        // adds context and actions fields that this reply leaves out.
        reply.addProperty("currently_playing_type", "track");
        return new Out(200, GSON.toJson(reply));
    }

    private JsonObject track(String id) {
        JsonObject track = tracks.get(id).deepCopy();
        track.addProperty("type", "track");
        track.addProperty("uri", "spotify:track:" + id);
        return track;
    }

    private long playedAt(JsonObject play) {
        return Instant.parse(str(play, "played_at")).toEpochMilli();
    }

    // ---- accounts ------------------------------------------------------------------------

    /** grant_type=refresh_token: a new access token and refresh token, for the client the refresh token was issued to. */
    private Out token(Map<String, String> form) {
        // Only the refresh grant is served. authorization_code and client_credentials, which
        // Spotify's accounts service also accepts, get unsupported_grant_type here.
        if (!"refresh_token".equals(form.get("grant_type"))) return oauthError("unsupported_grant_type", "grant_type must be refresh_token");
        Token old = refreshTokens.get(form.getOrDefault("refresh_token", ""));
        if (old == null) return oauthError("invalid_grant", "Invalid refresh token");
        // Only the form's client_id is compared, and no client secret or Basic Authorization
        // header is checked. Spotify's token endpoint authenticates the client that way unless the
        // refresh comes from a PKCE flow.
        if (!old.clientId.equals(form.get("client_id"))) return oauthError("invalid_client", "Invalid client");
        refreshTokens.remove(form.get("refresh_token"));
        String access = "BQ" + UUID.randomUUID();
        String refresh = "AQ" + UUID.randomUUID();
        accessTokens.put(access, new Token(old.listener, old.scope, old.clientId, Instant.now().plusSeconds(TOKEN_SECONDS)));
        // A new refresh token is always issued here and the used one is removed, while Spotify may
        // leave refresh_token out of a refresh reply.
        refreshTokens.put(refresh, old);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", access);
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("expires_in", TOKEN_SECONDS);
        reply.addProperty("scope", old.scope);
        reply.addProperty("refresh_token", refresh);
        return new Out(200, GSON.toJson(reply));
    }

    // ---- helpers -------------------------------------------------------------------------

    @SuppressWarnings("serial")
    private static final class Failure extends RuntimeException {
        final Out out;

        Failure(Out out) {
            this.out = out;
        }
    }

    private static Out apiError(int status, String message) {
        return new Out(status, GSON.toJson(Map.of("error", Map.of("status", status, "message", message))));
    }

    private static Out oauthError(String error, String description) {
        return new Out(400, GSON.toJson(Map.of("error", error, "error_description", description)));
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int intParam(Map<String, String> query, String key, int fallback) {
        try {
            return query.containsKey(key) ? Integer.parseInt(query.get(key)) : fallback;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid " + key);
        }
    }

    private static long longParam(Map<String, String> query, String key, long fallback) {
        try {
            return query.containsKey(key) ? Long.parseLong(query.get(key)) : fallback;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid " + key);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
