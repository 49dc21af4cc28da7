/*
 * Stand-in for the app's API server (test/run support, not the real service). Answers every
 * endpoint the app's Retrofit interfaces declare, on 127.0.0.1, from data.json and from what
 * clients send (kept in memory). Point the app at it through the pref key_pref_genius_base_url
 * set to baseUrl(). Replies use the API's envelope {"meta":{"status"},"response":{...}} and its
 * error shape {"meta":{"status","message"},"response":{"errors":[...]}}.
 *
 * Run: java -cp gson.jar:<classes> stubs.api.ApiServer [port|0] [data.json]
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubs.api.Store.arr;
import static stubs.api.Store.bool;
import static stubs.api.Store.id;
import static stubs.api.Store.num;
import static stubs.api.Store.o;
import static stubs.api.Store.str;

public final class ApiServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final Store store;
    /** The second-factor code last sent to each user (by login) that has one, as the email would carry it. */
    private final Map<String, String> sentCodes = new HashMap<>();

    private ApiServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    public static ApiServer start(int port) {
        return start(port, null);
    }

    /** Starts on 127.0.0.1:port (0 = any free port); data is data.json's path or null for the default. */
    public static ApiServer start(int port, Path data) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            // The seed data is read once, here; edits made through the handlers never go back to
            // the file, so each start begins from the same data.
            ApiServer api = new ApiServer(http, new Store(readData(data)));
            api.store.base = api.baseUrl();
            http.createContext("/", api::handle);
            http.start();
            return api;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Ends with "/", as Retrofit requires of the base URL read from Prefs.getBaseUrl(). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code the last sign-in of this login was sent by email, or null. */
    public String sentCode(String login) {
        synchronized (sentCodes) {
            return sentCodes.get(login);
        }
    }

    /** The push tokens that devices signed in as this login registered (account/devices), oldest first. */
    public List<String> deviceTokens(String login) {
        long user = id(store.user(login));
        return store.devices.stream().filter(d -> num(d, "user_id") == user).map(d -> str(d.getAsJsonObject("device"), "token")).toList();
    }

    public static void main(String[] args) {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("API stand-in listening at " + api.baseUrl());
    }

    private static String readData(Path data) throws IOException {
        if (data == null && System.getProperty("api.data") != null) data = Path.of(System.getProperty("api.data"));
        if (data != null) return Files.readString(data);
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubs/api/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/api-server/data.json"));
    }

    // ---- HTTP ----------------------------------------------------------------------------

    /** Failure answered in the API's error shape. */
    @SuppressWarnings("serial")
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject validation;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, JsonObject validation) {
            super(message);
            this.status = status;
            this.validation = validation;
        }
    }

    /** One request: method, path segments, query, body and viewer. */
    final class Req {
        final String method;
        final List<String> seg;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final Store.Ctx ctx;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            seg = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) seg.add(decode(s));
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) parseForm(raw, query);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject parsed = new JsonObject();
            if (text.startsWith("{")) parsed = JsonParser.parseString(text).getAsJsonObject();
            else if (!text.isEmpty()) {
                Map<String, String> form = new HashMap<>();
                parseForm(text, form);
                form.forEach(parsed::addProperty);
            }
            body = parsed;
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Sessions exist only in this process: a token issued by an earlier run, or by any
            // other server, finds no entry, and the request goes on with a null viewer rather than
            // being refused.
            Long userId = auth != null && auth.startsWith("Bearer ") ? store.sessions.get(auth.substring(7).trim()) : null;
            String format = query.getOrDefault("text_format", str(body, "text_format"));
            Set<String> formats = new HashSet<>(Arrays.asList((format.isEmpty() ? "dom" : format).split(",")));
            ctx = new Store.Ctx(userId == null ? null : store.get("users", userId), formats);
        }

        String at(int i) {
            return i < seg.size() ? seg.get(i) : "";
        }

        long idAt(int i) {
            try {
                return Long.parseLong(at(i));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found");
            }
        }

        int intParam(String name, int fallback) {
            try {
                return query.containsKey(name) ? Integer.parseInt(query.get(name)) : fallback;
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Bad value for " + name);
            }
        }

        JsonObject viewer() {
            if (ctx.viewer == null) throw new ApiError(401, "You must be signed in to do that");
            return ctx.viewer;
        }

        JsonObject part(String key) {
            return body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : new JsonObject();
        }

        boolean is(String m) {
            return method.equals(m);
        }
    }

    private record Out(int status, String type, byte[] bytes, Map<String, String> headers) {
        Out(int status, String type, byte[] bytes) {
            this(status, type, bytes, Map.of());
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Req r = new Req(ex);
            out = route(r);
        } catch (ApiError e) {
            out = error(e.status, e.getMessage(), e.validation);
        } catch (com.google.gson.JsonParseException | NumberFormatException e) {
            out = error(400, "Bad request: " + e.getMessage(), null);
        } catch (RuntimeException e) {
            out = error(500, e.toString(), null);
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        out.headers.forEach(ex.getResponseHeaders()::set);
        ex.sendResponseHeaders(out.status, out.bytes.length == 0 ? -1 : out.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes);
        }
    }

    private static Out ok(JsonObject response) {
        JsonObject env = o("meta", o("status", 200));
        env.add("response", response);
        return raw(200, env);
    }

    private static Out raw(int status, JsonObject body) {
        return new Out(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Out error(int status, String message, JsonObject validation) {
        JsonObject response = o("errors", arr(List.of(Store.str(message))));
        if (validation != null) response.add("validation_errors", validation);
        JsonObject env = o("meta", o("status", status, "message", message));
        env.add("response", response);
        return raw(status, env);
    }

    /** Picks the handler for the resource kind named by the path. */
    private Out route(Req r) {
        String action = r.at(2);
        if (r.seg.size() == 3 && Set.of("upvote", "downvote", "unvote").contains(action)) return votes(r);
        if (r.seg.size() == 3 && Set.of("follow", "unfollow").contains(action)) return follows(r);
        if (r.seg.size() == 3 && action.equals("comments")) return comments(r);
        switch (r.at(0)) {
            case "account": case "users": case "oauth": case "password_reset": case "identities": return accounts(r);
            case "artists": return artists(r);
            case "albums": return albums(r);
            case "songs": return r.at(1).equals("chart") ? feeds(r) : songs(r);
            case "song_stories": return ok(o("song_story", store.songStory(find("song_stories", r.idAt(1)))));
            case "referents": case "annotations": return referents(r);
            case "lyrics_edits": return lyricsEdits(r);
            case "articles": return ok(o("article", store.fullArticle(find("articles", r.idAt(1)), r.ctx)));
            case "videos": case "video_lists": return videos(r);
            case "comments": return comments(r);
            case "conversations": case "messages": return conversations(r);
            case "search": return search(r);
            case "lookup": return lookup(r);
            case "screens": case "editorial_placements": case "leaderboard": case "main_activity_inbox": return feeds(r);
            case "follows": return follows(r);
            case "voters": return votes(r);
            case "configuration": case "custom_performance_roles": return settings(r);
            case "live": return liveAgeValidation(r);
            case "music_kit_token": return musicKitToken();
            case "tags": return tags(r);
            case "filepicker": case "webview": return uploadsAndHandoffs(r);
            case "images": case "unsafe": return image(r);
            default: throw new ApiError(404, "Not found");
        }
    }

    private JsonObject find(String table, long id) {
        JsonObject row = store.get(table, id);
        if (row == null) throw new ApiError(404, "Not found");
        return row;
    }

    /** One page of items plus next_page (null on the last page). */
    private static JsonObject page(String key, List<JsonObject> items, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        List<JsonObject> slice = from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + perPage));
        return o(key, arr(slice), "next_page", from + perPage < items.size() ? page + 1 : null);
    }

    private static boolean matches(String query, String... fields) {
        String haystack = String.join(" ", fields).toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!haystack.contains(word)) return false;
        return true;
    }

    // ---- handlers, one per resource kind -------------------------------------------------

    /** account, users, oauth/token, password_reset, identities, account/devices. */
    private Out accounts(Req r) {
        String root = r.at(0);
        if (root.equals("oauth")) return token(r);
        if (root.equals("password_reset")) {
            if (store.user(r.query.getOrDefault("user[login]", "")) == null) throw new ApiError(404, "No account with that login or email");
            return ok(new JsonObject());
        }
        if (root.equals("identities")) {
            JsonObject viewer = r.viewer();
            JsonArray identities = viewer.getAsJsonArray("identities");
            if (r.is("DELETE")) {
                long id = r.idAt(1);
                JsonArray kept = new JsonArray();
                identities.forEach(i -> { if (id(i.getAsJsonObject()) != id) kept.add(i); });
                if (kept.size() == identities.size()) throw new ApiError(404, "Not found");
                viewer.add("identities", kept);
            } else {
                String provider = str(r.body, "provider");
                JsonObject credentials = r.part("identity_credentials");
                identities.add(o("id", store.newId(), "provider", provider, "name", str(viewer, "name"),
                        "token", credentials.has("access_token") ? str(credentials, "access_token") : credentials.has("id_token") ? str(credentials, "id_token") : str(credentials, "token")));
            }
            return ok(o("user", store.fullUser(viewer, r.ctx)));
        }
        if (root.equals("account")) {
            if (r.at(1).equals("devices")) {
                store.devices.add(o("user_id", r.ctx.viewer == null ? null : id(r.ctx.viewer), "device", r.part("device")));
                return ok(new JsonObject());
            }
            return ok(o("user", store.fullUser(r.viewer(), r.ctx)));
        }
        if (r.is("POST") && r.seg.size() == 1) return createAccount(r);
        JsonObject user = find("users", r.idAt(1));
        switch (r.at(2)) {
            case "":
                if (r.is("PUT")) {
                    if (r.ctx.viewer == null || id(r.ctx.viewer) != id(user)) throw new ApiError(403, "You can only change your own account");
                    JsonObject changes = r.part("user");
                    if (changes.has("login") && store.user(str(changes, "login")) != null && store.user(str(changes, "login")) != user) {
                        throw new ApiError(422, "Login is taken", o("login", arr(List.of(Store.str("has already been taken")))));
                    }
                    Map<String, String> fields = Map.of("about_me", "about_me", "password", "password", "login", "login",
                            "email", "email", "photo_url", "avatar", "custom_header_image_url", "header_image");
                    fields.forEach((in, field) -> { if (changes.has(in)) user.addProperty(field, str(changes, in)); });
                }
                return ok(o("user", store.fullUser(user, r.ctx)));
            case "follows": {
                String type = r.query.getOrDefault("followable_type", "song");
                boolean excludeCommunity = "true".equals(r.query.get("exclude_community_artists"));
                List<JsonObject> rows = store.follows.stream()
                        .filter(f -> num(f, "user_id") == id(user) && str(f, "followable_type").equals(type))
                        .filter(f -> !(excludeCommunity && type.equals("artist") && bool(store.get("artists", num(f, "followable_id")), "community")))
                        .sorted(Comparator.comparingLong((JsonObject f) -> num(f, "created_at")).reversed())
                        .map(f -> o("_type", "follow", "id", id(f), "created_at", num(f, "created_at"),
                                "followable_type", capitalize(type), "followable", followable(type, num(f, "followable_id"))))
                        .collect(Collectors.toList());
                return ok(page("follows", rows, r.intParam("page", 1), r.intParam("per_page", 50)));
            }
            case "accomplishments": {
                Map<Long, Long> byArtist = new LinkedHashMap<>();
                for (JsonObject a : store.all("annotations")) {
                    if (!Store.contains(a.getAsJsonArray("author_ids"), id(user))) continue;
                    JsonObject song = store.get("songs", num(store.get("referents", num(a, "referent_id")), "song_id"));
                    if (song != null) byArtist.merge(num(song, "artist_id"), 5 + Math.max(0, num(a, "votes_total")), Long::sum);
                }
                List<JsonObject> rows = byArtist.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed())
                        .map(e -> o("id", e.getKey() * 100000 + id(user), "iq_earned", e.getValue(), "iq_rank", 1 + rank(e.getKey(), e.getValue()),
                                "hidden", false, "artist", store.tinyArtist(store.get("artists", e.getKey()))))
                        .collect(Collectors.toList());
                return ok(o("accomplishments", arr(rows.subList(0, Math.min(rows.size(), r.intParam("per_page", 10))))));
            }
            default: throw new ApiError(404, "Not found");
        }
    }

    /** How many other users earned more iq on this artist's songs. */
    private long rank(long artistId, long earned) {
        Map<Long, Long> byUser = new HashMap<>();
        for (JsonObject a : store.all("annotations")) {
            JsonObject song = store.get("songs", num(store.get("referents", num(a, "referent_id")), "song_id"));
            if (song == null || num(song, "artist_id") != artistId) continue;
            a.getAsJsonArray("author_ids").forEach(u -> byUser.merge(u.getAsLong(), 5 + Math.max(0, num(a, "votes_total")), Long::sum));
        }
        return byUser.values().stream().filter(v -> v > earned).count();
    }

    private Out token(Req r) {
        String grant = str(r.body, "grant_type");
        JsonObject user;
        if (grant.equals("identity_provider")) {
            String provider = str(r.body, "provider");
            String token = str(r.body, "token");
            user = store.all("users").stream().filter(u -> {
                for (JsonElement i : u.getAsJsonArray("identities")) {
                    JsonObject identity = i.getAsJsonObject();
                    if (str(identity, "provider").equals(provider) && str(identity, "token").equals(token)) return true;
                }
                return false;
            }).findFirst().orElse(null);
            if (user == null) throw new ApiError(401, "No account is linked to that " + provider + " login");
        } else {
            user = store.user(str(r.body, "username"));
            if (user == null || !str(user, "password").equals(str(r.body, "password"))) {
                throw new ApiError(401, "Invalid login or password", o("login_fingerprint", arr(List.of(Store.str("is invalid")))));
            }
            if (user.has("second_factor_types")) {
                Out refused = secondFactor(r, user);
                if (refused != null) return refused;
            }
        }
        return raw(200, session(user));
    }

    /**
     * A password sign-in of a user with a second factor: without a code, a new one is sent by email and the answer
     * names the factor types, with the text to show after '^'; a wrong code is refused with the custom OAuth error
     * header. Null when the code sent is given back.
     */
    private Out secondFactor(Req r, JsonObject user) {
        String login = str(user, "login");
        synchronized (sentCodes) {
            if (!r.body.has("second_factor_credential")) {
                // No email is actually sent: the six-digit code is only kept in sentCodes, and
                // tests read it through sentCode. The error_description still claims a message
                // went to the user's address.
                sentCodes.put(login, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
                return raw(401, o("error", "second_factor_required", "second_factor_types", user.get("second_factor_types"),
                        "error_description", "Second factor required^We sent a confirmation code to " + str(user, "email")));
            }
            String sent = sentCodes.get(login);
            if (sent != null && sent.equals(str(r.body, "second_factor_credential"))
                    && user.getAsJsonArray("second_factor_types").contains(Store.str(str(r.body, "second_factor_type")))) {
                sentCodes.remove(login);
                return null;
            }
        }
        Out error = error(401, "Invalid confirmation code", null);
        return new Out(error.status, error.type, error.bytes, Map.of("X-Genius-Custom-Oauth-Error", "invalid_second_factor_credential"));
    }

    private JsonObject session(JsonObject user) {
        // The token is a random UUID with its dashes removed, held only in store.sessions. It
        // carries no expiry and no refresh token, and it ends with this process.
        String token = UUID.randomUUID().toString().replace("-", "");
        store.sessions.put(token, id(user));
        return o("access_token", token, "token_type", "bearer", "user_id", id(user));
    }

    private Out createAccount(Req r) {
        JsonObject in = r.part("user");
        String login = str(in, "login");
        JsonObject validation = new JsonObject();
        if (login.isEmpty()) validation.add("login", arr(List.of(Store.str("can't be blank"))));
        else if (store.user(login) != null) validation.add("login", arr(List.of(Store.str("has already been taken"))));
        if (!str(in, "email").isEmpty() && store.user(str(in, "email")) != null) validation.add("email", arr(List.of(Store.str("has already been taken"))));
        boolean social = r.body.has("provider");
        if (!social && str(in, "password").length() < 6) validation.add("password", arr(List.of(Store.str("is too short"))));
        if (validation.size() > 0) throw new ApiError(422, "Account could not be created", validation);
        JsonObject user = store.put("users", o("login", login, "name", login, "email", str(in, "email"), "password", str(in, "password"),
                "iq", 0, "role_for_display", "contributor", "roles_for_display", arr(List.of(Store.str("contributor"))),
                "about_me", "", "avatar", "images/user-" + login + ".png", "header_image", "images/user-" + login + "-header.png",
                "identities", new JsonArray()));
        if (!social) return ok(o("user", store.fullUser(user, r.ctx)));
        user.getAsJsonArray("identities").add(o("id", store.newId(), "provider", str(r.body, "provider"), "name", login, "token", str(r.body, "token")));
        JsonObject out = session(user);
        out.add("user", store.fullUser(user, new Store.Ctx(user, r.ctx.formats)));
        return ok(out);
    }

    /** artists/{id}, its albums and songs, and artists/autocomplete. */
    private Out artists(Req r) {
        if (r.at(1).equals("autocomplete")) {
            String q = r.query.getOrDefault("q", "");
            return ok(o("artists", arr(store.all("artists").stream().filter(a -> matches(q, str(a, "name")))
                    .map(store::tinyArtist).collect(Collectors.toList()))));
        }
        JsonObject artist = find("artists", r.idAt(1));
        switch (r.at(2)) {
            case "": return ok(o("artist", store.fullArtist(artist, r.ctx)));
            case "albums": return ok(o("albums", arr(store.all("albums").stream().filter(al -> num(al, "artist_id") == id(artist))
                    .map(store::tinyAlbum).collect(Collectors.toList()))));
            case "songs": {
                Comparator<JsonObject> order = r.query.getOrDefault("sort", "title").equals("popularity")
                        ? Comparator.comparingLong((JsonObject s) -> num(s.getAsJsonObject("pageviews"), "all_time")).reversed()
                        : Comparator.comparing((JsonObject s) -> str(s, "title"));
                List<JsonObject> songs = store.all("songs").stream()
                        .filter(s -> num(s, "artist_id") == id(artist) || Store.contains(s.getAsJsonArray("featured_artist_ids"), id(artist)))
                        .sorted(order).map(store::tinySong).collect(Collectors.toList());
                return ok(page("songs", songs, r.intParam("page", 1), r.intParam("per_page", 20)));
            }
            default: throw new ApiError(404, "Not found");
        }
    }

    /** albums/{id}, its tracks and leaderboard. */
    private Out albums(Req r) {
        JsonObject album = find("albums", r.idAt(1));
        switch (r.at(2)) {
            case "": return ok(o("album", store.fullAlbum(album, r.ctx)));
            case "tracks": {
                List<JsonObject> songs = store.songsOf(album);
                List<JsonObject> tracks = new ArrayList<>();
                for (int i = 0; i < songs.size(); i++) tracks.add(o("number", i + 1, "song", store.tinySong(songs.get(i))));
                return ok(page("tracks", tracks, r.intParam("page", 1), r.intParam("per_page", 50)));
            }
            case "leaderboard": {
                Map<Long, Long> byUser = new HashMap<>();
                for (JsonObject song : store.songsOf(album)) {
                    for (JsonObject ref : store.lyricReferents(id(song))) {
                        for (JsonObject a : store.annotationsOf(id(ref))) {
                            a.getAsJsonArray("author_ids").forEach(u -> byUser.merge(u.getAsLong(), 5 + Math.max(0, num(a, "votes_total")), Long::sum));
                        }
                    }
                }
                return ok(o("leaderboard", arr(authors(byUser))));
            }
            default: throw new ApiError(404, "Not found");
        }
    }

    private List<JsonObject> authors(Map<Long, Long> byUser) {
        long total = Math.max(1, byUser.values().stream().mapToLong(Long::longValue).sum());
        return byUser.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed())
                .map(e -> o("attribution", (double) e.getValue() / total, "attribution_value", e.getValue(),
                        "user", store.tinyUser(store.get("users", e.getKey()))))
                .collect(Collectors.toList());
    }

    /** songs/{id} and everything under it: lyrics, edits, referents, contributors, views, lookup. */
    private Out songs(Req r) {
        if (r.at(1).equals("lookup")) {
            JsonArray hits = new JsonArray();
            for (JsonElement q : r.body.has("queries") ? r.body.getAsJsonArray("queries") : new JsonArray()) {
                JsonObject query = q.getAsJsonObject();
                store.all("songs").stream().filter(s -> !str(query, "title").isBlank() && matches(str(query, "title"), str(s, "title"))
                                && (str(query, "artist").isEmpty() || matches(str(query, "artist"), artistNames(s))))
                        .findFirst().ifPresent(s -> hits.add(o("key", str(query, "key"), "song", store.tinySong(s))));
            }
            return ok(o("hits", hits));
        }
        JsonObject song = find("songs", r.idAt(1));
        switch (r.at(2)) {
            case "":
                if (r.is("PUT")) editMetadata(r, song);
                return ok(o("song", store.fullSong(song, r.ctx)));
            case "count_view":
                JsonObject views = song.getAsJsonObject("pageviews");
                for (String period : new String[]{"day", "week", "month", "all_time"}) views.addProperty(period, num(views, period) + 1);
                return ok(new JsonObject());
            case "contributors": case "iq_earners": {
                Map<Long, Long> byUser = new HashMap<>();
                for (JsonObject ref : store.lyricReferents(id(song))) {
                    for (JsonObject a : store.annotationsOf(id(ref))) {
                        a.getAsJsonArray("author_ids").forEach(u -> byUser.merge(u.getAsLong(), 5 + Math.max(0, num(a, "votes_total")), Long::sum));
                    }
                }
                List<JsonObject> transcribers = store.ids(song, "transcriber_ids", "users").stream()
                        .map(u -> o("attribution", 1.0 / song.getAsJsonArray("transcriber_ids").size(), "attribution_value", 0, "user", store.tinyUser(u)))
                        .collect(Collectors.toList());
                JsonObject page = page("iq_earners", authors(byUser), r.intParam("page", 1), r.intParam("per_page", 20));
                page.add("transcribers", arr(transcribers));
                page.addProperty("iq_earners_total", byUser.values().stream().mapToLong(Long::longValue).sum());
                return ok(o("contributors", page));
            }
            case "lyrics_for_edit_proposal":
                return ok(o("lyrics_for_edit_proposal", o("version", version(song), "body", o("plain", Dom.toPlain(song.get("lyrics"))))));
            case "lyrics_edits":
                if (r.is("POST")) {
                    JsonObject viewer = r.viewer();
                    if (!store.can(viewer, "propose_lyrics_edit", 0)) throw new ApiError(403, "You can't propose edits");
                    JsonObject proposal = r.part("lyrics_edit");
                    if (num(proposal, "before_version_number") != version(song)) {
                        throw new ApiError(409, "The lyrics changed since you started editing");
                    }
                    String before = Dom.toPlain(song.get("lyrics"));
                    store.put("lyrics_edits", o("song_id", id(song), "user_id", id(viewer), "created_at", System.currentTimeMillis() / 1000,
                            "state", "pending", "edit_format", "plain", "before", before, "after", str(proposal, "edited_lyrics")));
                    return ok(o("song", store.fullSong(song, r.ctx)));
                }
                return ok(o("lyrics_edits", arr(store.all("lyrics_edits").stream().filter(e -> num(e, "song_id") == id(song))
                        .sorted(Comparator.comparingLong((JsonObject e) -> num(e, "created_at")).reversed())
                        .map(e -> lyricsEdit(e, r.ctx)).collect(Collectors.toList()))));
            case "lyrics": {
                JsonObject viewer = r.viewer();
                if (!store.can(viewer, "edit_lyrics", 0)) throw new ApiError(403, "You can't edit these lyrics");
                if (num(r.part("client_timestamps"), "lyrics_updated_at") != num(song, "lyrics_updated_at")) {
                    throw new ApiError(409, "The lyrics changed since you started editing");
                }
                JsonObject body = r.part("lyrics").has("body") ? r.part("lyrics").getAsJsonObject("body") : new JsonObject();
                setLyrics(song, body.has("html") ? Dom.fromHtml(str(body, "html"))
                        : Dom.fromText(body.has("markdown") ? str(body, "markdown") : str(body, "plain")));
                return ok(o("song", store.fullSong(song, r.ctx)));
            }
            case "referents": return createReferent(r, song);
            case "questions": return questions(r, song);
            default: throw new ApiError(404, "Not found");
        }
    }

    private static long version(JsonObject song) {
        return Math.max(1, num(song, "lyrics_version"));
    }

    private void setLyrics(JsonObject song, JsonObject dom) {
        for (JsonObject ref : store.lyricReferents(id(song))) {
            if (!containsLink(dom, id(ref))) Dom.wrap(dom, str(ref, "fragment"), id(ref));
        }
        song.add("lyrics", dom);
        song.addProperty("lyrics_version", version(song) + 1);
        long now = System.currentTimeMillis() / 1000;
        song.addProperty("lyrics_updated_at", Math.max(now, num(song, "lyrics_updated_at") + 1));
        song.addProperty("updated_by_human_at", num(song, "lyrics_updated_at"));
    }

    private static boolean containsLink(JsonObject node, long referentId) {
        if (node.has("data") && num(node.getAsJsonObject("data"), "id") == referentId) return true;
        for (JsonElement child : Dom.children(node)) if (child.isJsonObject() && containsLink(child.getAsJsonObject(), referentId)) return true;
        return false;
    }

    private String artistNames(JsonObject song) {
        List<JsonObject> artists = store.ids(song, "featured_artist_ids", "artists");
        artists.add(store.get("artists", num(song, "artist_id")));
        return artists.stream().map(a -> str(a, "name")).collect(Collectors.joining(" "));
    }

    private void editMetadata(Req r, JsonObject song) {
        if (!store.can(r.viewer(), "edit", 0)) throw new ApiError(403, "You can't edit this song");
        JsonObject changes = r.part("song");
        for (String key : new String[]{"title", "release_date", "recording_location"}) {
            if (changes.has(key) && !changes.get(key).isJsonNull()) song.addProperty(key, str(changes, key));
        }
        if (changes.has("custom_song_art_image_url")) song.addProperty("art", str(changes, "custom_song_art_image_url"));
        Function<JsonArray, JsonArray> artistIds = list -> {
            JsonArray ids = new JsonArray();
            for (JsonElement el : list) {
                JsonObject param = el.getAsJsonObject();
                long id = num(param, "id");
                if (id == 0 || store.get("artists", id) == null) {
                    id = id(store.put("artists", o("name", str(param, "name"), "slug", Store.slug(str(param, "name")), "is_verified", false,
                            "iq", 0, "image", "images/artist-new.png", "header_image", "images/artist-new-header.png", "description", "")));
                    store.addDescriptionReferent("artists", store.get("artists", id));
                }
                ids.add(id);
            }
            return ids;
        };
        if (changes.has("primary_artists") && changes.getAsJsonArray("primary_artists").size() > 0) {
            song.addProperty("artist_id", artistIds.apply(changes.getAsJsonArray("primary_artists")).get(0).getAsLong());
        }
        for (String kind : new String[]{"featured", "producer", "writer"}) {
            if (changes.has(kind + "_artists")) song.add(kind + "_artist_ids", artistIds.apply(changes.getAsJsonArray(kind + "_artists")));
        }
        if (changes.has("custom_performances")) {
            JsonArray performances = new JsonArray();
            for (JsonElement p : changes.getAsJsonArray("custom_performances")) {
                performances.add(o("label", str(p.getAsJsonObject(), "label"), "artist_ids", artistIds.apply(p.getAsJsonObject().getAsJsonArray("artists"))));
            }
            song.add("custom_performances", performances);
        }
        if (changes.has("tags")) {
            JsonArray tags = new JsonArray();
            for (JsonElement t : changes.getAsJsonArray("tags")) {
                JsonObject tag = t.getAsJsonObject();
                tags.add(o("id", num(tag, "id") == 0 ? store.newId() : num(tag, "id"), "name", str(tag, "name"),
                        "primary", num(tag, "id") == num(changes, "primary_tag_id")));
            }
            song.add("tags", tags);
        }
        if (changes.has("youtube_url")) {
            song.add("media", arr(List.of(o("provider", "youtube", "type", "video", "url", str(changes, "youtube_url"), "start", num(changes, "youtube_start")))));
        }
        if (changes.has("song_relationships_by_id")) {
            JsonArray relationships = new JsonArray();
            for (JsonElement rel : changes.getAsJsonArray("song_relationships_by_id")) {
                JsonObject in = rel.getAsJsonObject();
                relationships.add(o("type", str(in, "type"), "songs", arr(store.ids(in, "song_ids", "songs").stream()
                        .map(store::tinySong).collect(Collectors.toList()))));
            }
            song.add("song_relationships", relationships);
        }
    }

    private JsonObject lyricsEdit(JsonObject e, Store.Ctx ctx) {
        JsonObject user = store.get("users", num(e, "user_id"));
        JsonObject out = o("_type", "lyrics_edit", "id", id(e), "created_at", num(e, "created_at"), "edit_format", str(e, "edit_format"),
                "state", str(e, "state"), "song_id", num(e, "song_id"),
                "lyrics_when_proposed", o("plain", str(e, "before"), "html", Dom.toHtml(Dom.fromText(str(e, "before")))),
                "current_lyrics_html", Dom.toHtml(store.get("songs", num(e, "song_id")).get("lyrics")),
                "user", store.fullUser(user, ctx));
        out.add("diff", diff(str(e, "before"), str(e, "after")));
        JsonObject meta = store.metadata(ctx.viewer, num(e, "user_id"), "lyrics_edit", id(e), null, 0);
        if (!str(e, "state").equals("pending")) meta.add("permissions", new JsonArray());
        out.add("current_user_metadata", meta);
        return out;
    }

    /** Line diff as [[op, text]...]: 0 kept, -1 deleted, 1 inserted. */
    private static JsonArray diff(String before, String after) {
        String[] a = before.split("\n", -1), b = after.split("\n", -1);
        int[][] lcs = new int[a.length + 1][b.length + 1];
        for (int i = a.length - 1; i >= 0; i--) {
            for (int j = b.length - 1; j >= 0; j--) {
                lcs[i][j] = a[i].equals(b[j]) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        JsonArray out = new JsonArray();
        int i = 0, j = 0;
        while (i < a.length || j < b.length) {
            JsonArray op = new JsonArray();
            if (i < a.length && j < b.length && a[i].equals(b[j])) {
                op.add(0);
                op.add(a[i++] + "\n");
                j++;
            } else if (j < b.length && (i == a.length || lcs[i][j + 1] >= lcs[i + 1][j])) {
                op.add(1);
                op.add(b[j++] + "\n");
            } else {
                op.add(-1);
                op.add(a[i++] + "\n");
            }
            out.add(op);
        }
        return out;
    }

    /** lyrics_edits/{id}/accept and reject. */
    private Out lyricsEdits(Req r) {
        JsonObject edit = find("lyrics_edits", r.idAt(1));
        String action = r.at(2);
        if (!action.equals("accept") && !action.equals("reject")) throw new ApiError(404, "Not found");
        JsonObject viewer = r.viewer();
        if (!store.can(viewer, action, 0)) throw new ApiError(403, "You can't " + action + " edits");
        if (!str(edit, "state").equals("pending")) throw new ApiError(422, "This edit was already " + str(edit, "state"));
        JsonObject song = find("songs", num(edit, "song_id"));
        edit.addProperty("state", action.equals("accept") ? "accepted" : "rejected");
        if (action.equals("accept")) {
            setLyrics(song, Dom.fromText(str(edit, "after")));
            store.earn(num(edit, "user_id"), 5);
        }
        store.notify(num(edit, "user_id"), viewer, str(viewer, "name") + " " + str(edit, "state") + " your edit to " + str(song, "title"),
                "/songs/" + id(song));
        return ok(o("lyrics_edit", lyricsEdit(edit, r.ctx)));
    }

    private Out createReferent(Req r, JsonObject song) {
        JsonObject viewer = r.viewer();
        if (!store.can(viewer, "create_annotation", 0)) throw new ApiError(403, "You can't annotate");
        String fragment = str(r.part("referent"), "text").trim();
        JsonObject dom = song.getAsJsonObject("lyrics");
        long id = store.newId();
        if (!Dom.wrap(dom, fragment, id)) {
            fragment = fragment.split("\n")[0].trim();
            if (!Dom.wrap(dom, fragment, id)) throw new ApiError(422, "That text isn't in the lyrics (or is already annotated)");
        }
        JsonObject referent = store.put("referents", o("id", id, "song_id", id(song), "fragment", fragment, "classification",
                bool(r.body, "community") || !store.isEditor(viewer) ? "unreviewed" : "accepted"));
        // The pending annotation shares its referent's id: the app keeps the returned referent's id
        // for annotations/{id} (Save and cancel).
        store.put("annotations", o("id", id, "referent_id", id, "author_ids", arr(List.of(Store.json(id(viewer)))), "votes_total", 0,
                "state", "pending", "created_at", System.currentTimeMillis() / 1000, "body", ""));
        return ok(o("referent", store.referent(referent, r.ctx)));
    }

    /** referents/{id}; annotations/{id}: read, complete (PUT) and delete. */
    private Out referents(Req r) {
        if (r.at(0).equals("referents")) return ok(o("referent", store.referent(find("referents", r.idAt(1)), r.ctx)));
        JsonObject annotation = find("annotations", r.idAt(1));
        JsonObject referent = find("referents", num(annotation, "referent_id"));
        JsonArray authors = annotation.getAsJsonArray("author_ids");
        long owner = authors.size() > 0 ? authors.get(0).getAsLong() : 0;
        if (r.is("GET")) return ok(o("annotation", store.annotation(annotation, r.ctx), "referent", store.referent(referent, r.ctx)));
        JsonObject viewer = r.viewer();
        if (!store.can(viewer, r.is("DELETE") ? "destroy" : "edit", owner)) throw new ApiError(403, "You can't change this annotation");
        if (r.is("DELETE")) {
            store.tables.get("annotations").remove(id(annotation));
            if (store.annotationsOf(id(referent)).isEmpty()) {
                store.tables.get("referents").remove(id(referent));
                JsonObject song = store.get("songs", num(referent, "song_id"));
                if (song != null) Dom.unwrap(song.getAsJsonObject("lyrics"), id(referent));
            }
            return ok(new JsonObject());
        }
        JsonObject body = r.part("annotation").has("body") ? r.part("annotation").getAsJsonObject("body") : new JsonObject();
        String text = body.has("markdown") ? str(body, "markdown") : body.has("plain") ? str(body, "plain") : str(body, "html");
        if (text.isBlank()) throw new ApiError(422, "Annotation can't be blank", o("body", arr(List.of(Store.str("can't be blank")))));
        boolean first = str(annotation, "body").isEmpty();
        annotation.addProperty("body", text);
        if (first) {
            store.earn(id(viewer), 5);
            store.notifyFollowers("song", num(referent, "song_id"), viewer, str(viewer, "name") + " annotated \"" + str(referent, "fragment") + "\"",
                    "/referents/" + id(referent));
        }
        return ok(o("referent", store.referent(referent, r.ctx)));
    }

    /** videos/{id}, video_lists/{id}/videos (cursor paged) and video_lists/vidoes (several lists). */
    private Out videos(Req r) {
        if (r.at(0).equals("videos")) return ok(o("video", store.video(find("videos", r.idAt(1)))));
        List<Long> lists = new ArrayList<>();
        if (r.at(1).equals("vidoes")) {
            for (String id : r.query.getOrDefault("video_list_ids", "").split(",")) if (!id.isBlank()) lists.add(Long.parseLong(id.trim()));
        } else if (r.at(2).equals("videos")) {
            lists.add(id(find("video_lists", r.idAt(1))));
        } else {
            throw new ApiError(404, "Not found");
        }
        List<JsonObject> videos = lists.stream().flatMap(id -> store.videosOf(id).stream()).collect(Collectors.toList());
        return ok(videoPage(lists.isEmpty() ? 0 : lists.get(0), videos, r.query.get("next_cursor"), r.intParam("per_page", 5)));
    }

    private JsonObject videoPage(long listId, List<JsonObject> videos, String cursor, int perPage) {
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(videos.size(), from + perPage);
        return o("video_list_id", listId, "next_cursor", to < videos.size() ? String.valueOf(to) : null,
                "videos", arr(videos.subList(Math.min(from, to), to).stream().map(store::video).collect(Collectors.toList())));
    }

    /** {type}s/{id}/comments (read and post) and comments/{id}. */
    private Out comments(Req r) {
        if (r.at(0).equals("comments")) {
            JsonObject comment = find("comments", r.idAt(1));
            return ok(o("comment", store.comment(comment, r.ctx)));
        }
        String kind = r.at(0);
        String type = capitalize(kind.substring(0, kind.length() - 1));
        long targetId = r.idAt(1);
        if (!store.tables.containsKey(kind) || store.get(kind, targetId) == null) throw new ApiError(404, "Not found");
        if (r.is("POST")) {
            JsonObject in = r.part("comment");
            if (str(in, "body").isBlank()) throw new ApiError(422, "Comment can't be blank", o("body", arr(List.of(Store.str("can't be blank")))));
            JsonObject viewer = r.ctx.viewer;
            if (!store.can(viewer, "create_comment", 0)) throw new ApiError(403, "You can't comment");
            JsonObject comment = store.put("comments", o("commentable_type", type, "commentable_id", targetId,
                    "author_id", viewer == null ? null : id(viewer), "body", str(in, "body"), "reason_id", in.get("reason_id"),
                    "created_at", System.currentTimeMillis() / 1000, "votes_total", 0));
            store.notifyFollowers(type.toLowerCase(Locale.ROOT), targetId, viewer,
                    (viewer == null ? "Someone" : str(viewer, "name")) + " commented: " + str(in, "body"), "/" + kind + "/" + targetId);
            return ok(o("comment", store.comment(comment, r.ctx)));
        }
        List<JsonObject> rows = store.all("comments").stream()
                .filter(c -> str(c, "commentable_type").equals(type) && num(c, "commentable_id") == targetId)
                .sorted(Comparator.comparingLong((JsonObject c) -> num(c, "created_at")).reversed())
                .map(c -> store.comment(c, r.ctx)).collect(Collectors.toList());
        return ok(page("comments", rows, r.intParam("page", 1), r.intParam("per_page", 20)));
    }

    /** {type}s/{id}/upvote|downvote|unvote and voters?{type}_id=. */
    private Out votes(Req r) {
        if (r.at(0).equals("voters")) {
            if (r.query.isEmpty()) throw new ApiError(400, "Give a voteable id");
            var entry = r.query.entrySet().stream().filter(e -> e.getKey().endsWith("_id")).findFirst()
                    .orElseThrow(() -> new ApiError(400, "Give a voteable id"));
            String type = entry.getKey().substring(0, entry.getKey().length() - 3);
            Map<Long, String> cast = store.votes.getOrDefault(type + ":" + entry.getValue(), Map.of());
            Function<String, JsonArray> voters = v -> arr(cast.entrySet().stream().filter(e -> e.getValue().equals(v))
                    .map(e -> store.tinyUser(store.get("users", e.getKey()))).collect(Collectors.toList()));
            JsonObject row = store.tables.containsKey(type + "s") ? store.get(type + "s", Long.parseLong(entry.getValue())) : null;
            if (row == null) throw new ApiError(404, "Not found");
            return ok(o("voters", o("up", voters.apply("up"), "down", voters.apply("down"), "votes_total", store.votesTotal(type, row))));
        }
        String kind = r.at(0);
        String type = kind.substring(0, kind.length() - 1);
        JsonObject row = store.tables.containsKey(kind) ? store.get(kind, r.idAt(1)) : null;
        if (row == null) throw new ApiError(404, "Not found");
        JsonObject viewer = r.viewer();
        Map<Long, String> cast = store.votes.computeIfAbsent(type + ":" + id(row), k -> new HashMap<>());
        String before = cast.get(id(viewer));
        String action = r.at(2);
        if (action.equals("unvote")) cast.remove(id(viewer));
        else cast.put(id(viewer), action.equals("upvote") ? "up" : "down");
        long delta = score(cast.get(id(viewer))) - score(before);
        JsonArray authors = row.has("author_ids") ? row.getAsJsonArray("author_ids") : new JsonArray();
        long owner = authors.size() > 0 ? authors.get(0).getAsLong() : num(row, "author_id");
        store.earn(owner, delta);
        return ok(o(type, o("id", id(row), "votes_total", store.votesTotal(type, row), "vote", cast.get(id(viewer)))));
    }

    private static long score(String vote) {
        return vote == null ? 0 : vote.equals("up") ? 1 : -1;
    }

    /** {entity}/{id}/follow|unfollow and follows (bulk). */
    private Out follows(Req r) {
        JsonObject viewer = r.viewer();
        if (r.at(0).equals("follows")) {
            String type = str(r.body, "followable_type").isEmpty() ? "song" : str(r.body, "followable_type");
            JsonArray followed = new JsonArray();
            for (JsonElement id : r.body.has("followable_ids") ? r.body.getAsJsonArray("followable_ids") : new JsonArray()) {
                if (store.get(type + "s", id.getAsLong()) == null) continue;
                follow(viewer, type, id.getAsLong());
                followed.add(id.getAsLong());
            }
            return ok(o("followed_ids", followed));
        }
        String kind = r.at(0);
        String type = kind.substring(0, kind.length() - 1);
        long id = r.idAt(1);
        if (!store.tables.containsKey(kind) || store.get(kind, id) == null) throw new ApiError(404, "Not found");
        if (r.at(2).equals("follow")) {
            follow(viewer, type, id);
            if (type.equals("user")) store.notify(id, viewer, str(viewer, "name") + " followed you", "/users/" + id(viewer));
        } else {
            store.follows.remove(store.follow(id(viewer), type, id));
        }
        return ok(o("following", store.follow(id(viewer), type, id) != null));
    }

    private void follow(JsonObject viewer, String type, long id) {
        if (store.follow(id(viewer), type, id) == null) {
            store.follows.add(o("id", store.newId(), "user_id", id(viewer), "followable_type", type, "followable_id", id,
                    "created_at", System.currentTimeMillis() / 1000));
        }
    }

    private JsonObject followable(String type, long id) {
        switch (type) {
            case "song": return store.tinySong(store.get("songs", id));
            case "artist": return store.tinyArtist(store.get("artists", id));
            case "album": return store.tinyAlbum(store.get("albums", id));
            default: return store.tinyUser(store.get("users", id));
        }
    }

    /** conversations, their messages, with_user, mark_read, and messages (send). */
    private Out conversations(Req r) {
        JsonObject viewer = r.viewer();
        if (r.at(0).equals("messages")) {
            JsonObject in = r.part("message");
            String recipient = str(in, "recipient");
            JsonObject to = store.user(recipient);
            if (to == null && recipient.matches("\\d+")) to = store.get("users", Long.parseLong(recipient));
            if (to == null) throw new ApiError(404, "No user " + recipient);
            if (str(in, "body").isBlank()) throw new ApiError(422, "Message can't be blank", o("body", arr(List.of(Store.str("can't be blank")))));
            JsonObject conversation = conversationWith(viewer, to);
            JsonObject message = store.put("messages", o("conversation_id", id(conversation), "sender_id", id(viewer), "body", str(in, "body"),
                    "sent_at", System.currentTimeMillis() / 1000, "read_by", arr(List.of(Store.json(id(viewer))))));
            store.notify(id(to), viewer, str(viewer, "name") + " sent you a message", "/conversations/" + id(conversation));
            return ok(o("message", store.message(message, r.ctx)));
        }
        if (r.seg.size() == 1) {
            List<JsonObject> rows = store.all("conversations").stream().filter(c -> store.isParticipant(viewer, c))
                    .sorted(Comparator.comparingLong((JsonObject c) -> store.messagesOf(id(c)).stream().mapToLong(m -> num(m, "sent_at")).max().orElse(0)).reversed())
                    .map(c -> store.conversation(c, r.ctx)).collect(Collectors.toList());
            return ok(page("conversations", rows, r.intParam("page", 1), r.intParam("per_page", 20)));
        }
        if (r.at(1).equals("with_user")) {
            JsonObject other = find("users", Long.parseLong(r.query.getOrDefault("user_id", "0")));
            return ok(o("conversation", store.conversation(conversationWith(viewer, other), r.ctx)));
        }
        JsonObject conversation = find("conversations", r.idAt(1));
        if (!store.isParticipant(viewer, conversation)) throw new ApiError(403, "Not your conversation");
        if (r.at(2).equals("mark_read")) {
            for (JsonObject m : store.messagesOf(id(conversation))) {
                if (!Store.contains(m.getAsJsonArray("read_by"), id(viewer))) m.getAsJsonArray("read_by").add(id(viewer));
            }
            return ok(new JsonObject());
        }
        if (!r.at(2).equals("messages")) throw new ApiError(404, "Not found");
        List<JsonObject> rows = store.messagesOf(id(conversation)).stream().map(m -> store.message(m, r.ctx)).collect(Collectors.toList());
        return ok(page("messages", rows, r.intParam("page", 1), r.intParam("per_page", 30)));
    }

    private JsonObject conversationWith(JsonObject viewer, JsonObject other) {
        for (JsonObject c : store.all("conversations")) {
            JsonArray users = c.getAsJsonArray("user_ids");
            if (users.size() == 2 && Store.contains(users, id(viewer)) && Store.contains(users, id(other))) return c;
        }
        return store.put("conversations", o("user_ids", arr(List.of(Store.json(id(viewer)), Store.json(id(other))))));
    }

    /** search/ (song hits), search/multi, search/{type}, search/user_autocomplete. */
    private Out search(Req r) {
        String q = r.query.getOrDefault("q", "");
        String type = r.at(1);
        if (type.equals("user_autocomplete")) {
            return ok(o("users", arr(hits("user", q).stream().map(h -> h.getAsJsonObject("result")).collect(Collectors.toList()))));
        }
        if (type.isEmpty()) return ok(o("hits", arr(hits("song", q))));
        if (type.equals("multi")) {
            JsonArray sections = new JsonArray();
            Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
            for (String t : new String[]{"song", "lyric", "artist", "album", "video", "article", "user"}) byType.put(t, hits(t, q));
            List<JsonObject> top = byType.entrySet().stream().filter(e -> !e.getKey().equals("lyric"))
                    .flatMap(e -> e.getValue().stream()).limit(1).collect(Collectors.toList());
            sections.add(o("type", "top_hit", "hits", arr(top)));
            byType.forEach((t, list) -> sections.add(o("type", t, "hits", arr(list.subList(0, Math.min(3, list.size()))))));
            return ok(o("sections", sections));
        }
        String section = type.equals("lyrics") ? "lyric" : type.replaceAll("s$", "");
        if (!Set.of("song", "lyric", "artist", "album", "video", "article", "user").contains(section)) throw new ApiError(404, "Not found");
        JsonObject page = page("hits", hits(section, q), r.intParam("page", 1), r.intParam("per_page", 20));
        JsonObject sectionJson = o("type", section, "hits", page.get("hits"));
        return ok(o("sections", arr(List.of(sectionJson)), "next_page", page.get("next_page")));
    }

    /** Hits of one section type whose record matches the query, shaped as the app's Hit. */
    private List<JsonObject> hits(String section, String q) {
        List<JsonObject> out = new ArrayList<>();
        if (q.isBlank()) return out;
        switch (section) {
            case "song":
                store.all("songs").stream().filter(s -> matches(q, str(s, "title"), str(store.get("artists", num(s, "artist_id")), "name")))
                        .forEach(s -> out.add(hit("song", section, store.tinySong(s))));
                break;
            case "lyric":
                for (JsonObject s : store.all("songs")) {
                    for (String line : Dom.toPlain(s.get("lyrics")).split("\n")) {
                        int at = line.toLowerCase(Locale.ROOT).indexOf(q.toLowerCase(Locale.ROOT).trim());
                        if (at < 0) continue;
                        JsonObject hit = hit("song", section, store.tinySong(s));
                        hit.add("highlights", arr(List.of(o("property", "lyrics", "value", line, "snippet", true,
                                "ranges", arr(List.of(o("start", at, "end", at + q.trim().length() - 1)))))));
                        out.add(hit);
                        break;
                    }
                }
                break;
            case "artist":
                store.all("artists").stream().filter(a -> matches(q, str(a, "name"))).forEach(a -> out.add(hit("artist", section, store.tinyArtist(a))));
                break;
            case "album":
                store.all("albums").stream().filter(a -> matches(q, str(a, "name"), str(store.get("artists", num(a, "artist_id")), "name")))
                        .forEach(a -> out.add(hit("album", section, store.tinyAlbum(a))));
                break;
            case "video":
                store.all("videos").stream().filter(v -> matches(q, str(v, "title"), str(v, "description"))).forEach(v -> out.add(hit("video", section, store.video(v))));
                break;
            case "article":
                store.all("articles").stream().filter(a -> matches(q, str(a, "title"), str(a, "dek"))).forEach(a -> out.add(hit("article", section, store.tinyArticle(a))));
                break;
            default:
                store.all("users").stream().filter(u -> matches(q, str(u, "login"), str(u, "name"))).forEach(u -> out.add(hit("user", section, store.tinyUser(u))));
        }
        return out;
    }

    private static JsonObject hit(String type, String index, JsonObject result) {
        return o("type", type, "index", index, "highlights", new JsonArray(), "result", result);
    }

    /** lookup?url= : finds the record whose web path or api path the url names. */
    private Out lookup(Req r) {
        String path = r.query.getOrDefault("url", "").replaceFirst("^https?://[^/]+", "").replaceFirst("[?#].*$", "");
        if (!path.startsWith("/")) path = "/" + path;
        String first = path.split("/").length > 1 ? path.split("/")[1] : "";
        if (first.matches("\\d+") && store.get("referents", Long.parseLong(first)) != null) {
            return ok(o("referent", store.referent(store.get("referents", Long.parseLong(first)), r.ctx)));
        }
        Map<String, String> keys = Map.of("songs", "song", "song_stories", "song_story", "artists", "artist", "albums", "album", "users", "user",
                "articles", "article", "videos", "video", "referents", "referent");
        for (var kind : keys.entrySet()) {
            for (JsonObject row : store.all(kind.getKey())) {
                if (path.equalsIgnoreCase(store.path(kind.getKey(), row)) || path.equals("/" + kind.getKey() + "/" + id(row))) {
                    return ok(o(kind.getValue(), render(kind.getKey(), row, r.ctx)));
                }
            }
        }
        throw new ApiError(404, "Nothing found at " + path);
    }

    private JsonObject render(String kind, JsonObject row, Store.Ctx ctx) {
        switch (kind) {
            case "songs": return store.fullSong(row, ctx);
            case "song_stories": return store.songStory(row);
            case "artists": return store.fullArtist(row, ctx);
            case "albums": return store.fullAlbum(row, ctx);
            case "users": return store.fullUser(row, ctx);
            case "articles": return store.fullArticle(row, ctx);
            case "videos": return store.video(row);
            default: return store.referent(row, ctx);
        }
    }

    /** Home screens, charts, latest placements, leaderboard and the activity inbox. */
    private Out feeds(Req r) {
        List<JsonObject> content = new ArrayList<>(store.all("articles"));
        content.addAll(store.all("videos"));
        content.sort(Comparator.comparingLong((JsonObject c) -> num(c, "published_at")).reversed());
        switch (r.at(0) + "/" + r.at(1)) {
            case "songs/chart": {
                String genre = r.query.getOrDefault("chart_genre", "all");
                String period = r.query.getOrDefault("time_period", "day");
                List<JsonObject> items = chart(genre, period).stream().map(s -> o("type", "song", "item", store.tinySong(s))).collect(Collectors.toList());
                return ok(page("chart_items", items, r.intParam("page", 1), r.intParam("per_page", 10)));
            }
            case "screens/android": {
                if (r.at(2).equals("video_home")) {
                    JsonArray lists = new JsonArray();
                    JsonArray listVideos = new JsonArray();
                    for (JsonObject l : store.all("video_lists")) {
                        lists.add(store.videoList(l));
                        listVideos.add(videoPage(id(l), store.videosOf(id(l)), null, 5));
                    }
                    return ok(o("screen_data", o("suggested_videos", videoPage(0, store.videosOf(0), null, 5), "video_lists", lists,
                            "video_lists_videos", listVideos)));
                }
                if (!r.at(2).equals("home")) throw new ApiError(404, "Not found");
                JsonObject home = o("chart_songs", arr(chart("all", "week").stream().limit(10).map(store::tinySong).collect(Collectors.toList())),
                        "top_content", arr(content.stream().filter(c -> bool(c, "top")).map(store::contentItem).collect(Collectors.toList())),
                        "features", arr(content.stream().filter(c -> bool(c, "featured")).map(store::contentItem).collect(Collectors.toList())),
                        "latest", arr(content.stream().limit(5).map(store::contentItem).collect(Collectors.toList())),
                        "video_lists", arr(store.all("video_lists").stream().map(store::videoList).collect(Collectors.toList())));
                return ok(o("home", home));
            }
            case "editorial_placements/latest":
                return ok(page("editorial_placements", content.stream().map(store::contentItem).collect(Collectors.toList()),
                        r.intParam("page", 1), r.intParam("per_page", 10)));
            default:
                break;
        }
        if (r.at(0).equals("leaderboard")) {
            String period = r.query.getOrDefault("period", "all_time");
            long since = System.currentTimeMillis() / 1000 - seconds(period);
            Map<Long, Long> byUser = new HashMap<>();
            if (period.equals("all_time")) store.all("users").forEach(u -> byUser.put(id(u), num(u, "iq")));
            else store.iqLog.stream().filter(e -> num(e, "at") >= since).forEach(e -> byUser.merge(num(e, "user_id"), num(e, "amount"), Long::sum));
            byUser.values().removeIf(v -> v <= 0);
            return ok(page("leaderboard", authors(byUser), r.intParam("page", 1), r.intParam("per_page", 20)));
        }
        JsonObject viewer = r.viewer();
        if (r.at(1).equals("mark_read")) {
            store.activity.stream().filter(a -> num(a, "user_id") == id(viewer)).forEach(a -> a.addProperty("read", true));
            return ok(new JsonObject());
        }
        long before = r.query.containsKey("timestamp_for_next_page") ? Long.parseLong(r.query.get("timestamp_for_next_page")) : Long.MAX_VALUE;
        List<JsonObject> items = store.activity.stream().filter(a -> num(a, "user_id") == id(viewer) && num(a, "timestamp") < before)
                .sorted(Comparator.comparingLong((JsonObject a) -> num(a, "timestamp")).reversed()).limit(20)
                .map(a -> {
                    JsonObject actor = store.get("users", num(a, "actor_id"));
                    JsonObject item = o("detail_api_path", str(a, "api_path"), "href", Store.WEB + str(a, "api_path"),
                            "timestamp", num(a, "timestamp"), "iq_gained", num(a, "iq_gained"), "unread", !bool(a, "read"),
                            "icon_url", o("1x", store.img("images/icon-activity.png"), "2x", store.img("images/icon-activity.png"), "3x", store.img("images/icon-activity.png")));
                    item.add("actor_avatars", actor == null ? new JsonArray() : arr(List.of(store.avatar(str(actor, "avatar")))));
                    item.add("message", store.rich(str(a, "message"), r.ctx.formats));
                    return item;
                }).collect(Collectors.toList());
        return ok(o("id", id(viewer), "line_items", arr(items),
                "timestamp_for_next_page", items.size() == 20 ? num(items.get(19), "timestamp") : null));
    }

    private List<JsonObject> chart(String genre, String period) {
        String key = Set.of("day", "week", "month", "all_time").contains(period) ? period : "day";
        return store.all("songs").stream().filter(s -> genre.equals("all") || str(s, "genre").equals(genre))
                .sorted(Comparator.comparingLong((JsonObject s) -> num(s.getAsJsonObject("pageviews"), key)).reversed())
                .collect(Collectors.toList());
    }

    private static long seconds(String period) {
        switch (period) {
            case "day": return 86400;
            case "week": return 7 * 86400;
            case "month": return 30 * 86400;
            default: return Long.MAX_VALUE / 2;
        }
    }

    /**
     * POST live/age_validation {"birthday":"yyyy-M-d"}: the age on today's date decides whether live may be
     * watched (LIVE_MIN_AGE and older); the reply is the bare live session, not the envelope. A blank birthday
     * asks for it again; one that is no date, or a future one, is refused (422).
     */
    private Out liveAgeValidation(Req r) {
        if (!r.is("POST") || !r.at(1).equals("age_validation")) throw new ApiError(404, "Not found");
        String birthday = str(r.body, "birthday").trim();
        if (birthday.isEmpty()) return raw(200, o("can_view_live", "needs_age_info"));
        java.time.LocalDate born;
        try {
            born = java.time.LocalDate.parse(birthday, java.time.format.DateTimeFormatter.ofPattern("uuuu-M-d")
                    .withResolverStyle(java.time.format.ResolverStyle.STRICT));
        } catch (java.time.format.DateTimeParseException e) {
            born = null;
        }
        if (born == null || born.isAfter(java.time.LocalDate.now())) {
            throw new ApiError(422, "Birthday is not a valid date", o("birthday", arr(List.of(Store.str("is invalid")))));
        }
        if (java.time.Period.between(born, java.time.LocalDate.now()).getYears() < LIVE_MIN_AGE) {
            return raw(200, o("can_view_live", "false"));
        }
        // This session_token is generated fresh and stored nowhere, so nothing later in this
        // server can look it up or check it.
        return raw(200, o("can_view_live", "true", "session_token", UUID.randomUUID().toString().replace("-", "")));
    }

    private static final int LIVE_MIN_AGE = 18;

    /** configuration and custom_performance_roles/autocomplete. */
    private Out settings(Req r) {
        if (r.at(0).equals("configuration")) {
            JsonObject configuration = store.config.deepCopy();
            JsonObject flags = configuration.getAsJsonObject("flags");
            flags.addProperty("sizies_template", str(flags, "sizies_template").replace("{base}", store.base));
            configuration.addProperty("id", 0);
            return ok(o("configuration", configuration));
        }
        String q = r.query.getOrDefault("q", "");
        List<JsonObject> roles = new ArrayList<>();
        store.customRoles.forEach(role -> { if (matches(q, str(role.getAsJsonObject(), "label"))) roles.add(role.getAsJsonObject()); });
        return ok(o("custom_performance_roles", arr(roles.subList(0, Math.min(roles.size(), r.intParam("limit", 10))))));
    }

    /**
     * music_kit_token: a developer token for the recogniser's catalog, minted per request and valid for an
     * hour. It is unsigned: there is no catalog here to check it, the recogniser stand-in only refuses a blank one.
     */
    private Out musicKitToken() {
        long now = System.currentTimeMillis() / 1000;
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        // A MusicKit developer token from Apple's service is an ES256-signed JWT whose header
        // names a key id and whose issuer is a team id. This one has "alg":"none", this server's
        // base URL as issuer, and an empty signature after the final dot, so anything that checks
        // it against Apple would refuse it.
        String header = b64.encodeToString(GSON.toJson(o("alg", "none", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String claims = b64.encodeToString(GSON.toJson(o("iss", store.base, "iat", now, "exp", now + 3600)).getBytes(StandardCharsets.UTF_8));
        return ok(o("music_kit_token", header + "." + claims + "."));
    }

    /** songs/{id}/questions?state=pinned|pending: pinned ones by pin order, pending ones newest first. */
    private Out questions(Req r, JsonObject song) {
        String state = r.query.getOrDefault("state", "pinned");
        Comparator<JsonObject> order = state.equals("pinned") ? Comparator.comparingLong((JsonObject q) -> num(q, "pin_order"))
                : Comparator.comparingLong((JsonObject q) -> num(q, "created_at")).reversed();
        List<JsonObject> rows = store.all("questions").stream().filter(q -> num(q, "song_id") == id(song) && str(q, "state").equals(state))
                .sorted(order).map(q -> question(q, r.ctx)).collect(Collectors.toList());
        return ok(page("questions", rows, r.intParam("page", 1), r.intParam("per_page", 10)));
    }

    private JsonObject question(JsonObject q, Store.Ctx ctx) {
        JsonObject author = store.get("users", num(q, "author_id"));
        JsonObject out = o("id", id(q), "body", str(q, "body"), "created_at", num(q, "created_at"), "state", str(q, "state"),
                "pin_order", num(q, "pin_order"), "votes_total", store.votesTotal("question", q), "url", Store.WEB + "/questions/" + id(q),
                "author", author == null ? null : o("name", str(author, "name"), "login", str(author, "login")));
        store.all("answers").stream().filter(a -> num(a, "question_id") == id(q)).findFirst().ifPresent(a -> {
            JsonArray authorIds = a.getAsJsonArray("author_ids");
            JsonArray authors = new JsonArray();
            authorIds.forEach(u -> authors.add(o("attribution", 1.0 / authorIds.size(), "user", store.tinyUser(store.get("users", u.getAsLong())))));
            JsonObject answer = o("id", id(a), "editorial_state", str(a, "editorial_state"), "votes_total", store.votesTotal("answer", a));
            answer.add("body", o("plain", str(a, "body"), "html", Dom.toHtml(Dom.fromText(str(a, "body")))));
            answer.add("authors", authors);
            answer.add("current_user_metadata", store.metadata(ctx.viewer, authorIds.size() > 0 ? authorIds.get(0).getAsLong() : 0, "answer", id(a), null, 0));
            out.add("answer", answer);
        });
        return out;
    }

    /** tags/autocomplete?q= (every tag on a song whose name matches) and tags/primary (the tags songs have as primary). */
    private Out tags(Req r) {
        boolean primary = r.at(1).equals("primary");
        if (!primary && !r.at(1).equals("autocomplete")) throw new ApiError(404, "Not found");
        String q = r.query.getOrDefault("q", "");
        Map<Long, JsonObject> tags = new LinkedHashMap<>();
        for (JsonObject song : store.all("songs")) {
            for (JsonElement t : song.getAsJsonArray("tags")) {
                JsonObject tag = t.getAsJsonObject();
                if (primary ? bool(tag, "primary") : matches(q, str(tag, "name"))) tags.putIfAbsent(id(tag), o("id", id(tag), "name", str(tag, "name")));
            }
        }
        List<JsonObject> rows = tags.values().stream().sorted(Comparator.comparing((JsonObject t) -> str(t, "name"))).collect(Collectors.toList());
        return ok(o("tags", arr(rows)));
    }

    /**
     * filepicker/write_params: a store-only policy for the signed-in user's folder, signed with this
     * server's key; webview/handoffs: a one-time token for the signed-in user, kept with its return
     * path and PKCE challenge.
     */
    private Out uploadsAndHandoffs(Req r) {
        JsonObject viewer = r.viewer();
        if (r.at(0).equals("filepicker")) {
            if (!r.at(1).equals("write_params")) throw new ApiError(404, "Not found");
            long expiry = System.currentTimeMillis() / 1000 + 3600;
            String path = "uploads/users/" + id(viewer);
            String policy = java.util.Base64.getUrlEncoder().encodeToString(
                    GSON.toJson(o("expiry", expiry, "call", arr(List.of(Store.str("store"))), "path", path)).getBytes(StandardCharsets.UTF_8));
            // The api_key and cdn_domain both point back to this server, and signingKey is random
            // for each instance. No outside upload service can check this signature, and no upload
            // ever reaches this server, whose images handler only draws placeholders.
            return ok(o("policy", policy, "signature", sign(policy), "path", path, "expiry", expiry, "api_key", "stand-in-" + port(),
                    "s3_image_bucket", null, "cdn_domain", "127.0.0.1:" + port()));
        }
        if (!r.is("POST") || !r.at(1).equals("handoffs")) throw new ApiError(404, "Not found");
        String returnTo = r.query.getOrDefault("return_to", "");
        String challenge = r.query.getOrDefault("code_challenge", "");
        if (!returnTo.startsWith("/") || challenge.isEmpty()) throw new ApiError(422, "Give a return path and a code challenge");
        String token = UUID.randomUUID().toString().replace("-", "");
        store.handoffs.put(token, o("user_id", id(viewer), "return_to", returnTo, "code_challenge", challenge));
        return ok(o("token", token));
    }

    private final byte[] signingKey = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    private String sign(String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(signingKey, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new ApiError(500, "Signing failed");
        }
    }

    /** images/{name} and unsafe/{w}x{h}/{url}: solid placeholder art of the asked size. */
    private Out image(Req r) {
        int w = 64, h = 64;
        if (r.at(0).equals("unsafe")) {
            String[] size = r.at(1).split("x");
            try {
                w = Integer.parseInt(size[0]);
                h = Integer.parseInt(size[1]);
            } catch (RuntimeException e) {
                throw new ApiError(404, "Not found");
            }
        }
        String name = String.join("/", r.seg);
        BufferedImage image = new BufferedImage(Math.max(1, Math.min(w, 1024)), Math.max(1, Math.min(h, 1024)), BufferedImage.TYPE_INT_RGB);
        // The colour depends only on the joined path, and String.hashCode is fixed by the Java
        // language, so the same image path gives the same colour on every run. The real images are
        // never served.
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.75f);
        for (int y = 0; y < image.getHeight(); y++) for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new ApiError(500, "Image failed");
        }
        return new Out(200, "image/png", png.toByteArray());
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
