/*
 * Stand-in for the app's API server (test/run support, not the real service): the data store.
 * Holds the records read from data.json plus everything clients send (comments, votes, follows,
 * edits, messages, sessions) in memory, and renders records in the JSON shapes the app's Gson
 * models read (snake_case keys as their @SerializedName annotations give them).
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Store {
    static final String WEB = "https://jaldarix.com";
    static final List<String> TABLES = List.of("users", "artists", "albums", "songs", "song_stories", "referents", "annotations",
            "articles", "videos", "video_lists", "comments", "conversations", "messages", "lyrics_edits", "questions", "answers");
    private static final String[] TIME_KEYS = {"created_at", "published_at", "sent_at", "timestamp"};

    final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    final JsonObject config;
    final JsonObject permissions;
    final JsonArray customRoles;
    final List<JsonObject> follows = new ArrayList<>();
    final List<JsonObject> activity = new ArrayList<>();
    final List<JsonObject> iqLog = new ArrayList<>();
    final List<JsonObject> devices = new ArrayList<>();
    final Map<String, Long> sessions = new HashMap<>();
    /** Handoff token -> {user_id, return_to, code_challenge}, until the web host redeems it. */
    final Map<String, JsonObject> handoffs = new HashMap<>();
    /** "annotation:21" -> user id -> "up" / "down". */
    final Map<String, Map<Long, String>> votes = new HashMap<>();
    final long now = System.currentTimeMillis() / 1000;
    String base = "http://127.0.0.1/";
    private long lastId = 1000;

    Store(String json) {
        JsonObject data = JsonParser.parseString(json).getAsJsonObject();
        for (String table : TABLES) tables.put(table, new LinkedHashMap<>());
        for (String table : TABLES) {
            if (!data.has(table)) continue;
            for (JsonElement el : data.getAsJsonArray(table)) put(table, times(el.getAsJsonObject()));
        }
        for (JsonObject r : all("referents")) {
            if (!r.has("annotations")) continue;
            for (JsonElement a : r.remove("annotations").getAsJsonArray()) {
                JsonObject annotation = times(a.getAsJsonObject());
                annotation.addProperty("referent_id", id(r));
                put("annotations", annotation);
            }
        }
        for (JsonObject c : all("conversations")) {
            if (!c.has("messages")) continue;
            for (JsonElement m : c.remove("messages").getAsJsonArray()) {
                JsonObject message = times(m.getAsJsonObject());
                message.addProperty("conversation_id", id(c));
                put("messages", message);
            }
        }
        for (JsonObject q : all("questions")) {
            if (!q.has("answer")) continue;
            JsonObject answer = times(q.remove("answer").getAsJsonObject());
            answer.addProperty("question_id", id(q));
            put("answers", answer);
        }
        for (String key : new String[]{"follows", "activity"}) {
            if (!data.has(key)) continue;
            for (JsonElement el : data.getAsJsonArray(key)) {
                JsonObject row = times(el.getAsJsonObject());
                if (!row.has("id")) row.addProperty("id", newId());
                (key.equals("follows") ? follows : activity).add(row);
            }
        }
        for (JsonObject a : all("annotations")) {
            for (JsonElement author : a.getAsJsonArray("author_ids")) {
                iqLog.add(o("user_id", author.getAsLong(), "amount", 5 + Math.max(0, num(a, "votes_total")), "at", num(a, "created_at")));
            }
        }
        config = data.getAsJsonObject("configuration");
        permissions = data.getAsJsonObject("permissions");
        customRoles = data.getAsJsonArray("custom_performance_roles");
        for (String kind : new String[]{"songs", "artists", "albums"}) {
            for (JsonObject item : all(kind)) addDescriptionReferent(kind, item);
        }
        for (JsonObject song : all("songs")) {
            if (!song.has("lyrics_updated_at")) song.addProperty("lyrics_updated_at", now);
            if (!song.has("updated_by_human_at")) song.addProperty("updated_by_human_at", now);
        }
    }

    // ---- records -------------------------------------------------------------------------

    long newId() {
        return ++lastId;
    }

    JsonObject put(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", newId());
        lastId = Math.max(lastId, id(row));
        tables.get(table).put(id(row), row);
        return row;
    }

    JsonObject get(String table, long id) {
        return tables.get(table).get(id);
    }

    Collection<JsonObject> all(String table) {
        return new ArrayList<>(tables.get(table).values());
    }

    JsonObject user(String loginOrEmail) {
        for (JsonObject u : all("users")) {
            if (loginOrEmail.equalsIgnoreCase(str(u, "login")) || loginOrEmail.equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    /** Negative times in the data file count back from the server's start, so periods stay current. */
    private JsonObject times(JsonObject row) {
        for (String key : TIME_KEYS) {
            if (row.has(key) && num(row, key) < 0) row.addProperty(key, now + num(row, key));
        }
        return row;
    }

    void addDescriptionReferent(String kind, JsonObject item) {
        String type = kind.equals("songs") ? "Song" : kind.equals("artists") ? "Artist" : "Album";
        String text = str(item, "description");
        JsonObject referent = put("referents", o("fragment", kind.equals("songs") ? str(item, "title") : str(item, "name"),
                "classification", text.isEmpty() ? "needs_exegesis" : "accepted", "is_description", true,
                "annotatable_type", type, "annotatable_id", id(item)));
        if (kind.equals("songs")) referent.addProperty("song_id", id(item));
        put("annotations", o("referent_id", id(referent), "author_ids", new JsonArray(), "votes_total", 0,
                "state", "accepted", "created_at", now, "body", text));
        item.addProperty("description_referent_id", id(referent));
    }

    List<JsonObject> annotationsOf(long referentId) {
        return all("annotations").stream().filter(a -> num(a, "referent_id") == referentId).collect(Collectors.toList());
    }

    List<JsonObject> songsOf(JsonObject album) {
        List<JsonObject> songs = new ArrayList<>();
        for (JsonElement id : album.getAsJsonArray("song_ids")) {
            JsonObject song = get("songs", id.getAsLong());
            if (song != null) songs.add(song);
        }
        return songs;
    }

    /** Every referent that belongs to the song's lyrics (not its description). */
    List<JsonObject> lyricReferents(long songId) {
        return all("referents").stream()
                .filter(r -> num(r, "song_id") == songId && !bool(r, "is_description"))
                .collect(Collectors.toList());
    }

    // ---- viewer state --------------------------------------------------------------------

    boolean isEditor(JsonObject viewer) {
        if (viewer == null) return false;
        for (JsonElement role : permissions.getAsJsonArray("editor_roles")) {
            if (role.getAsString().equals(str(viewer, "role_for_display"))) return true;
        }
        return false;
    }

    List<String> permissionsFor(JsonObject viewer, long ownerId) {
        String set = viewer == null ? "logged_out" : isEditor(viewer) ? "editor" : "user";
        List<String> list = new ArrayList<>();
        permissions.getAsJsonArray(set).forEach(p -> list.add(p.getAsString()));
        if (viewer != null && id(viewer) == ownerId && !list.contains("edit")) {
            list.add("edit");
            list.add("destroy");
        }
        return list;
    }

    boolean can(JsonObject viewer, String permission, long ownerId) {
        return permissionsFor(viewer, ownerId).contains(permission);
    }

    JsonObject follow(long userId, String type, long id) {
        for (JsonObject f : follows) {
            if (num(f, "user_id") == userId && str(f, "followable_type").equals(type) && num(f, "followable_id") == id) return f;
        }
        return null;
    }

    long followers(String type, long id) {
        return follows.stream().filter(f -> str(f, "followable_type").equals(type) && num(f, "followable_id") == id).count();
    }

    String vote(JsonObject viewer, String type, long id) {
        if (viewer == null) return null;
        return votes.getOrDefault(type + ":" + id, Map.of()).get(id(viewer));
    }

    long votesTotal(String type, JsonObject row) {
        long total = num(row, "votes_total");
        for (String v : votes.getOrDefault(type + ":" + id(row), Map.of()).values()) total += v.equals("up") ? 1 : -1;
        return total;
    }

    void earn(long userId, long amount) {
        JsonObject user = get("users", userId);
        if (user == null || amount == 0) return;
        user.addProperty("iq", num(user, "iq") + amount);
        iqLog.add(o("user_id", userId, "amount", amount, "at", System.currentTimeMillis() / 1000));
    }

    void notify(long userId, JsonObject actor, String message, String apiPath) {
        if (actor != null && id(actor) == userId) return;
        activity.add(o("id", newId(), "user_id", userId, "actor_id", actor == null ? null : id(actor),
                "timestamp", System.currentTimeMillis() / 1000, "message", message, "api_path", apiPath, "iq_gained", 0, "read", false));
    }

    void notifyFollowers(String type, long id, JsonObject actor, String message, String apiPath) {
        for (JsonObject f : new ArrayList<>(follows)) {
            if (str(f, "followable_type").equals(type) && num(f, "followable_id") == id) notify(num(f, "user_id"), actor, message, apiPath);
        }
    }

    long unreadMessages(JsonObject viewer, long conversationId) {
        return all("messages").stream().filter(m -> (conversationId == 0 || num(m, "conversation_id") == conversationId)
                && isParticipant(viewer, get("conversations", num(m, "conversation_id")))
                && num(m, "sender_id") != id(viewer) && !contains(m.getAsJsonArray("read_by"), id(viewer))).count();
    }

    boolean isParticipant(JsonObject viewer, JsonObject conversation) {
        return viewer != null && conversation != null && contains(conversation.getAsJsonArray("user_ids"), id(viewer));
    }

    // ---- rendering -----------------------------------------------------------------------

    String img(String path) {
        return path == null || path.startsWith("http") ? path : base + path;
    }

    static String slug(String s) {
        String slug = s.replaceAll("[^A-Za-z0-9]+", "-").replaceAll("^-|-$", "").toLowerCase(Locale.ROOT);
        return slug.isEmpty() ? slug : Character.toUpperCase(slug.charAt(0)) + slug.substring(1);
    }

    String path(String kind, JsonObject row) {
        switch (kind) {
            case "songs": {
                JsonObject artist = get("artists", num(row, "artist_id"));
                return "/" + slug(str(artist, "name") + " " + str(row, "title")) + "-lyrics";
            }
            case "artists": return "/artists/" + str(row, "slug");
            case "albums": return "/albums/" + str(get("artists", num(row, "artist_id")), "slug") + "/" + slug(str(row, "name"));
            case "users": return "/" + str(row, "login");
            case "articles": return "/a/" + str(row, "slug");
            case "videos": return "/videos/" + slug(str(row, "short_title"));
            case "video_lists": return "/video_lists/" + str(row, "slug");
            case "referents": {
                JsonObject song = get("songs", num(row, "song_id"));
                String where = song == null ? "description" : path("songs", song).substring(1).replace("-lyrics", "");
                return "/" + id(row) + "/" + where + "/" + slug(str(row, "fragment"));
            }
            default: return "/" + kind + "/" + id(row);
        }
    }

    /** Rich text in the formats asked for by text_format (dom by default). */
    JsonObject rich(JsonObject dom, String markdown, Set<String> formats) {
        JsonObject decorated = Dom.decorate(dom, id -> get("referents", id)).getAsJsonObject();
        JsonObject out = new JsonObject();
        if (formats.contains("dom")) out.add("dom", decorated);
        if (formats.contains("plain")) out.addProperty("plain", Dom.toPlain(decorated));
        if (formats.contains("html")) out.addProperty("html", Dom.toHtml(decorated));
        if (formats.contains("markdown")) out.addProperty("markdown", markdown != null ? markdown : Dom.toPlain(decorated));
        return out;
    }

    JsonObject rich(String text, Set<String> formats) {
        return rich(Dom.fromText(text), text, formats);
    }

    JsonObject metadata(JsonObject viewer, long ownerId, String voteType, long voteId, String followType, long followId) {
        JsonObject interactions = o("cosign", false, "following",
                viewer != null && followType != null && follow(id(viewer), followType, followId) != null);
        interactions.add("vote", str(vote(viewer, voteType, voteId)));
        JsonArray list = new JsonArray();
        permissionsFor(viewer, ownerId).forEach(list::add);
        JsonObject meta = new JsonObject();
        meta.add("permissions", list);
        meta.add("interactions", interactions);
        return meta;
    }

    JsonObject avatar(String image) {
        JsonObject avatar = new JsonObject();
        int[] sizes = {16, 32, 100, 300, 1000};
        String[] names = {"tiny", "thumb", "small", "medium", "original"};
        for (int i = 0; i < names.length; i++) {
            avatar.add(names[i], o("url", img(image), "bounding_box", o("width", sizes[i], "height", sizes[i])));
        }
        return avatar;
    }

    JsonObject tinyUser(JsonObject u) {
        if (u == null) return null;
        return o("_type", "user", "id", id(u), "login", str(u, "login"), "name", str(u, "name"), "iq", num(u, "iq"),
                "url", WEB + path("users", u), "api_path", "/users/" + id(u), "role_for_display", str(u, "role_for_display"),
                "is_verified", bool(u, "is_verified"), "is_meme_verified", false, "avatar", avatar(str(u, "avatar")));
    }

    JsonObject fullUser(JsonObject u, Ctx ctx) {
        JsonObject out = tinyUser(u);
        boolean self = ctx.viewer != null && id(ctx.viewer) == id(u);
        String about = str(u, "about_me");
        out.addProperty("about_me_summary", about.split("\n")[0]);
        out.add("about_me", rich(about, ctx.formats));
        out.addProperty("header_image_url", img(str(u, "header_image")));
        String role = str(u, "role_for_display").replace('_', ' ');
        out.addProperty("human_readable_role_for_display", role.isEmpty() ? role : Character.toUpperCase(role.charAt(0)) + role.substring(1));
        out.add("roles_for_display", u.getAsJsonArray("roles_for_display"));
        JsonArray identities = new JsonArray();
        if (self) u.getAsJsonArray("identities").forEach(i -> identities.add(o("id", id(i.getAsJsonObject()),
                "provider", str(i.getAsJsonObject(), "provider"), "name", str(i.getAsJsonObject(), "name"))));
        out.add("identities", identities);
        out.add("tracking_paths", o("aggregate", path("users", u), "concurrent", path("users", u)));
        out.add("current_user_metadata", metadata(ctx.viewer, id(u), "user", id(u), "user", id(u)));
        out.addProperty("followers_count", followers("user", id(u)));
        out.addProperty("followed_users_count", follows.stream().filter(f -> num(f, "user_id") == id(u) && str(f, "followable_type").equals("user")).count());
        out.addProperty("annotations_count", all("annotations").stream().filter(a -> contains(a.getAsJsonArray("author_ids"), id(u))).count());
        if (self) {
            out.addProperty("email", str(u, "email"));
            out.addProperty("unread_messages_count", unreadMessages(u, 0));
            out.addProperty("unread_main_activity_inbox_count", activity.stream().filter(a -> num(a, "user_id") == id(u) && !bool(a, "read")).count());
        }
        if (u.has("artist_id") && !u.get("artist_id").isJsonNull()) out.add("artist", fullArtist(get("artists", num(u, "artist_id")), ctx));
        return out;
    }

    JsonObject tinyArtist(JsonObject a) {
        return o("_type", "artist", "id", id(a), "name", str(a, "name"), "url", WEB + path("artists", a), "api_path", "/artists/" + id(a),
                "image_url", img(str(a, "image")), "header_image_url", img(str(a, "header_image")), "is_verified", bool(a, "is_verified"),
                "iq", num(a, "iq"));
    }

    JsonObject fullArtist(JsonObject a, Ctx ctx) {
        JsonObject out = tinyArtist(a);
        for (String key : new String[]{"twitter_name", "instagram_name", "facebook_name"}) out.add(key, a.get(key));
        out.add("description", rich(str(a, "description"), ctx.formats));
        out.addProperty("description_preview", str(a, "description"));
        out.add("description_annotation", referent(get("referents", num(a, "description_referent_id")), ctx));
        out.add("current_user_metadata", metadata(ctx.viewer, 0, "artist", id(a), "artist", id(a)));
        out.addProperty("followers_count", followers("artist", id(a)));
        return out;
    }

    JsonObject tinyAlbum(JsonObject al) {
        JsonObject artist = get("artists", num(al, "artist_id"));
        String[] date = str(al, "release_date").split("-");
        return o("_type", "album", "id", id(al), "name", str(al, "name"), "full_title", str(al, "name") + " by " + str(artist, "name"),
                "url", WEB + path("albums", al), "api_path", "/albums/" + id(al), "cover_art_url", img(str(al, "cover")),
                "primary_artist_names", str(artist, "name"), "primary_artists", arr(List.of(tinyArtist(artist))),
                "artist", tinyArtist(artist), "release_date_components",
                date.length == 3 ? o("year", date[0], "month", date[1], "day", date[2]) : null);
    }

    JsonObject fullAlbum(JsonObject al, Ctx ctx) {
        JsonObject out = tinyAlbum(al);
        out.addProperty("release_date", str(al, "release_date"));
        out.addProperty("release_date_for_display", displayDate(str(al, "release_date")));
        out.addProperty("song_pageviews", songsOf(al).stream().mapToLong(s -> num(s.getAsJsonObject("pageviews"), "all_time")).sum());
        out.addProperty("description_preview", str(al, "description"));
        out.add("description_annotation", referent(get("referents", num(al, "description_referent_id")), ctx));
        out.addProperty("comment_count", commentCount("Album", id(al)));
        out.add("current_user_metadata", metadata(ctx.viewer, 0, "album", id(al), "album", id(al)));
        return out;
    }

    JsonObject tinySong(JsonObject s) {
        JsonObject artist = get("artists", num(s, "artist_id"));
        List<JsonObject> featured = artists(s, "featured_artist_ids");
        String names = str(artist, "name");
        String full = str(s, "title") + " by " + names;
        if (!featured.isEmpty()) {
            full += " (Ft. " + featured.stream().map(a -> str(a, "name")).collect(Collectors.joining(" & ")) + ")";
        }
        List<JsonObject> referents = lyricReferents(id(s));
        JsonObject pageviews = s.getAsJsonObject("pageviews");
        JsonObject stats = o("pageviews", num(pageviews, "all_time"), "contributors", s.getAsJsonArray("transcriber_ids").size(),
                "concurrents", 0, "hot", num(pageviews, "day") >= 200,
                "unreviewed_annotations", referents.stream().filter(r -> str(r, "classification").equals("unreviewed")).count());
        return o("_type", "song", "id", id(s), "title", str(s, "title"), "full_title", full, "url", WEB + path("songs", s),
                "path", path("songs", s), "api_path", "/songs/" + id(s), "header_image_url", img(str(s, "art")),
                "song_art_image_url", img(str(s, "art")), "song_art_image_thumbnail_url", img(str(s, "art")),
                "annotation_count", referents.size(), "pyongs_count", 0, "instrumental", false, "lyrics_state", "complete",
                "primary_artist_names", names, "primary_artists", arr(List.of(tinyArtist(artist))), "primary_artist", tinyArtist(artist),
                "stats", stats);
    }

    JsonObject fullSong(JsonObject s, Ctx ctx) {
        JsonObject out = tinySong(s);
        JsonObject album = s.has("album_id") && !s.get("album_id").isJsonNull() ? get("albums", num(s, "album_id")) : null;
        out.add("album", album == null ? null : tinyAlbum(album));
        JsonArray albums = new JsonArray();
        for (JsonObject al : all("albums")) {
            if (contains(al.getAsJsonArray("song_ids"), id(s))) albums.add(fullAlbum(al, ctx));
        }
        out.add("albums", albums);
        for (String key : new String[]{"featured", "producer", "writer"}) {
            out.add(key + "_artists", arr(artists(s, key + "_artist_ids").stream().map(this::tinyArtist).collect(Collectors.toList())));
        }
        out.add("lyrics", rich(s.getAsJsonObject("lyrics"), null, ctx.formats));
        out.add("description", rich(str(s, "description"), ctx.formats));
        out.addProperty("description_preview", str(s, "description"));
        out.add("description_annotation", referent(get("referents", num(s, "description_referent_id")), ctx));
        out.addProperty("comment_count", commentCount("Song", id(s)));
        out.add("current_user_metadata", metadata(ctx.viewer, 0, "song", id(s), "song", id(s)));
        JsonArray media = new JsonArray();
        s.getAsJsonArray("media").forEach(media::add);
        out.add("media", media);
        out.addProperty("recording_location", str(s, "recording_location"));
        out.addProperty("release_date", str(s, "release_date"));
        out.addProperty("release_date_for_display", displayDate(str(s, "release_date")));
        JsonArray colors = s.getAsJsonArray("colors");
        out.add("song_art_primary_color", colors.get(0));
        out.add("song_art_secondary_color", colors.get(1));
        out.add("song_art_text_color", colors.get(2));
        out.add("tracking_data", arr(List.of(o("key", "Song ID", "value", id(s)), o("key", "Primary Tag", "value", str(s, "genre")))));
        out.add("tracking_paths", o("aggregate", path("songs", s), "concurrent", path("songs", s)));
        out.addProperty("twitter_share_message", str(s, "title") + " by " + str(get("artists", num(s, "artist_id")), "name"));
        JsonArray verifiers = new JsonArray();
        for (JsonObject r : lyricReferents(id(s))) {
            for (JsonObject a : annotationsOf(id(r))) {
                if (a.has("verified_by_id") && !a.get("verified_by_id").isJsonNull()) verifiers.add(tinyUser(get("users", num(a, "verified_by_id"))));
            }
        }
        out.add("verified_annotations_by", verifiers);
        out.add("song_relationships", s.has("song_relationships") ? s.get("song_relationships") : new JsonArray());
        JsonArray tags = new JsonArray();
        for (JsonElement t : s.getAsJsonArray("tags")) {
            JsonObject tag = t.getAsJsonObject().deepCopy();
            tag.addProperty("url", WEB + "/tags/" + str(tag, "name").toLowerCase(Locale.ROOT));
            tags.add(tag);
        }
        out.add("tags", tags);
        JsonArray performances = new JsonArray();
        if (s.has("custom_performances")) {
            for (JsonElement p : s.getAsJsonArray("custom_performances")) {
                JsonObject perf = p.getAsJsonObject();
                performances.add(o("label", str(perf, "label"), "artists",
                        arr(artists(perf, "artist_ids").stream().map(this::tinyArtist).collect(Collectors.toList()))));
            }
        }
        out.add("custom_performances", performances);
        out.add("translation_songs", new JsonArray());
        out.addProperty("lyrics_updated_at", num(s, "lyrics_updated_at"));
        out.addProperty("updated_by_human_at", num(s, "updated_by_human_at"));
        return out;
    }

    /** A song story with its song's title and artist, its next story's path and its media at this server. */
    JsonObject songStory(JsonObject story) {
        JsonObject out = story.deepCopy();
        JsonObject song = get("songs", num(story, "song_id"));
        out.addProperty("api_path", "/song_stories/" + id(story));
        out.addProperty("song_title_with_artists", str(song, "title") + " by " + str(get("artists", num(song, "artist_id")), "name"));
        JsonObject next = story.get("next_up_story_id").isJsonNull() ? null : get("song_stories", num(story, "next_up_story_id"));
        out.addProperty("next_up_api_path", next == null ? null : "/song_stories/" + id(next));
        out.addProperty("next_up_song_id", next == null ? 0 : num(next, "song_id"));
        for (JsonElement card : out.getAsJsonArray("cards")) {
            for (JsonElement media : card.getAsJsonObject().getAsJsonObject("background").getAsJsonArray("media")) {
                media.getAsJsonObject().addProperty("url", img(str(media.getAsJsonObject(), "url")));
                media.getAsJsonObject().addProperty("poster_url", img(str(media.getAsJsonObject(), "url")));
            }
        }
        return out;
    }

    JsonObject referent(JsonObject r, Ctx ctx) {
        if (r == null) return null;
        JsonObject song = get("songs", num(r, "song_id"));
        String type = str(r, "annotatable_type").isEmpty() ? "Song" : str(r, "annotatable_type");
        long targetId = num(r, "annotatable_id") != 0 ? num(r, "annotatable_id") : num(r, "song_id");
        String kind = type.toLowerCase(Locale.ROOT) + "s";
        JsonObject target = get(kind, targetId);
        String title = target == null ? "" : target.has("title") ? str(target, "title") : str(target, "name");
        String context = song != null ? str(get("artists", num(song, "artist_id")), "name") : "";
        JsonArray annotations = new JsonArray();
        annotationsOf(id(r)).forEach(a -> annotations.add(annotation(a, ctx)));
        JsonObject out = o("_type", "referent", "id", id(r), "api_path", "/referents/" + id(r), "path", path("referents", r),
                "url", WEB + path("referents", r), "song_id", song == null ? null : id(song), "fragment", str(r, "fragment"),
                "classification", str(r, "classification"), "is_description", bool(r, "is_description"), "featured", false,
                "annotatable", o("id", targetId, "type", type, "title", title, "link_title", title, "context", context,
                        "url", target == null ? null : WEB + path(kind, target), "api_path", "/" + kind + "/" + targetId),
                "twitter_share_message", "\"" + str(r, "fragment") + "\" " + WEB + path("referents", r),
                "tracking_paths", o("aggregate", path("referents", r), "concurrent", path("referents", r)));
        out.add("annotations", annotations);
        out.add("current_user_metadata", metadata(ctx.viewer, 0, "referent", id(r), null, 0));
        return out;
    }

    JsonObject annotation(JsonObject a, Ctx ctx) {
        JsonArray authorIds = a.getAsJsonArray("author_ids");
        JsonArray authors = new JsonArray();
        for (JsonElement authorId : authorIds) {
            authors.add(o("attribution", 1.0 / authorIds.size(), "attribution_value", 5 + Math.max(0, num(a, "votes_total")),
                    "pinned_role", null, "user", tinyUser(get("users", authorId.getAsLong()))));
        }
        long owner = authorIds.size() > 0 ? authorIds.get(0).getAsLong() : 0;
        String url = WEB + "/" + num(a, "referent_id");
        JsonObject out = o("_type", "annotation", "id", id(a), "api_path", "/annotations/" + id(a), "url", url, "share_url", url,
                "state", str(a, "state"), "pinned", false, "votes_total", votesTotal("annotation", a),
                "comment_count", commentCount("Annotation", id(a)), "created_at", num(a, "created_at"),
                "verified_by", a.has("verified_by_id") && !a.get("verified_by_id").isJsonNull() ? tinyUser(get("users", num(a, "verified_by_id"))) : null,
                "referent_id", num(a, "referent_id"), "twitter_share_message", url);
        out.add("body", rich(str(a, "body"), ctx.formats));
        out.add("authors", authors);
        out.add("cosigned_by", new JsonArray());
        out.add("current_user_metadata", metadata(ctx.viewer, owner, "annotation", id(a), null, 0));
        return out;
    }

    JsonObject comment(JsonObject c, Ctx ctx) {
        JsonObject author = c.has("author_id") && !c.get("author_id").isJsonNull() ? get("users", num(c, "author_id")) : null;
        JsonObject reason = null;
        if (c.has("reason_id") && !c.get("reason_id").isJsonNull()) {
            for (JsonElement r : config.getAsJsonArray("comment_reasons")) {
                if (num(r.getAsJsonObject(), "id") == num(c, "reason_id")) reason = r.getAsJsonObject();
            }
        }
        JsonObject out = o("_type", "comment", "id", id(c), "api_path", "/comments/" + id(c), "votes_total", votesTotal("comment", c),
                "created_at", num(c, "created_at"), "commentable_type", str(c, "commentable_type"),
                "commentable_id", num(c, "commentable_id"), "author", tinyUser(author), "reason", reason,
                "anonymous_author", author == null ? o("id", 0, "name", "Anonymous", "login", "anonymous", "iq", 0) : null);
        out.add("body", rich(str(c, "body"), ctx.formats));
        out.add("current_user_metadata", metadata(ctx.viewer, num(c, "author_id"), "comment", id(c), null, 0));
        return out;
    }

    long commentCount(String type, long id) {
        return all("comments").stream().filter(c -> str(c, "commentable_type").equals(type) && num(c, "commentable_id") == id).count();
    }

    JsonObject tinyArticle(JsonObject a) {
        return o("_type", "article", "id", id(a), "title", str(a, "title"), "url", WEB + path("articles", a), "api_path", "/articles/" + id(a),
                "dek", str(a, "dek"), "draft", false, "article_type", str(a, "article_type"), "author", tinyUser(get("users", num(a, "author_id"))),
                "preview_image", img(str(a, "preview_image")), "published_at", num(a, "published_at"), "pyongs_count", 0,
                "votes_total", votesTotal("article", a));
    }

    JsonObject fullArticle(JsonObject a, Ctx ctx) {
        JsonObject out = tinyArticle(a);
        out.add("body", rich(str(a, "body"), ctx.formats));
        out.add("media", new JsonArray());
        out.addProperty("twitter_share_message", str(a, "title") + " " + WEB + path("articles", a));
        long comments = commentCount("Article", id(a));
        out.addProperty("comment_count", comments);
        out.addProperty("commentCount", comments);
        out.add("referenced_songs", arr(ids(a, "song_ids", "songs").stream().map(this::tinySong).collect(Collectors.toList())));
        out.add("referenced_artists", arr(ids(a, "artist_ids", "artists").stream().map(this::tinyArtist).collect(Collectors.toList())));
        out.add("current_user_metadata", metadata(ctx.viewer, num(a, "author_id"), "article", id(a), null, 0));
        return out;
    }

    JsonObject video(JsonObject v) {
        return o("_type", "video", "id", id(v), "title", str(v, "title"), "short_title", str(v, "short_title"), "description", str(v, "description"),
                "dek", str(v, "dek"), "url", WEB + path("videos", v), "api_path", "/videos/" + id(v), "poster_url", img(str(v, "poster")),
                "provider", str(v, "provider"), "provider_id", num(v, "provider_id"), "published_at", num(v, "published_at"),
                "duration", num(v, "duration"), "view_count", num(v, "view_count"), "article_url", null, "video_list_id", num(v, "video_list_id"),
                "author", tinyUser(get("users", num(v, "author_id"))), "dfp_kv", v.get("dfp_kv"), "provider_params", v.get("provider_params"));
    }

    JsonObject videoList(JsonObject l) {
        JsonObject latest = videosOf(id(l)).stream().findFirst().map(this::video).orElse(null);
        return o("id", id(l), "slug", str(l, "slug"), "title", str(l, "title"), "description", str(l, "description"),
                "url", WEB + path("video_lists", l), "app_list_view_logo", img(str(l, "logo")), "mobile_title_image_url", img(str(l, "logo")),
                "show_dates", bool(l, "show_dates"), "latest_episode", latest);
    }

    List<JsonObject> videosOf(long listId) {
        return all("videos").stream().filter(v -> listId == 0 || num(v, "video_list_id") == listId)
                .sorted((x, y) -> Long.compare(num(y, "published_at"), num(x, "published_at"))).collect(Collectors.toList());
    }

    JsonObject message(JsonObject m, Ctx ctx) {
        String body = str(m, "body");
        JsonObject out = o("id", id(m), "conversation_id", num(m, "conversation_id"), "sent_at", num(m, "sent_at"),
                "body_preview", body.length() > 60 ? body.substring(0, 60) : body, "sender", tinyUser(get("users", num(m, "sender_id"))));
        out.add("body", rich(body, ctx.formats));
        return out;
    }

    JsonObject conversation(JsonObject c, Ctx ctx) {
        List<JsonObject> messages = messagesOf(id(c));
        JsonObject latest = messages.isEmpty() ? null : messages.get(0);
        JsonArray contacts = new JsonArray();
        for (JsonElement userId : c.getAsJsonArray("user_ids")) {
            if (ctx.viewer == null || userId.getAsLong() != id(ctx.viewer)) contacts.add(tinyUser(get("users", userId.getAsLong())));
        }
        long unread = ctx.viewer == null ? 0 : unreadMessages(ctx.viewer, id(c));
        JsonObject out = o("id", id(c), "path", "/conversations/" + id(c), "unread", unread > 0, "unread_messages_count", unread,
                "latest_message_preview", latest == null ? null : str(latest, "body"), "latest_message", latest == null ? null : message(latest, ctx));
        out.add("contacts", contacts);
        return out;
    }

    List<JsonObject> messagesOf(long conversationId) {
        return all("messages").stream().filter(m -> num(m, "conversation_id") == conversationId)
                .sorted((x, y) -> Long.compare(num(y, "sent_at"), num(x, "sent_at"))).collect(Collectors.toList());
    }

    JsonObject contentItem(JsonObject row) {
        boolean article = row.has("article_type");
        return o("content_type", article ? "article" : "video", "display_type", null,
                "content", article ? tinyArticle(row) : video(row));
    }

    // ---- helpers -------------------------------------------------------------------------

    private List<JsonObject> artists(JsonObject row, String key) {
        return ids(row, key, "artists");
    }

    List<JsonObject> ids(JsonObject row, String key, String table) {
        List<JsonObject> list = new ArrayList<>();
        if (row.has(key)) row.getAsJsonArray(key).forEach(id -> {
            JsonObject found = get(table, id.getAsLong());
            if (found != null) list.add(found);
        });
        return list;
    }

    private static String displayDate(String date) {
        try {
            return LocalDate.parse(date).format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US));
        } catch (RuntimeException e) {
            return date;
        }
    }

    static boolean contains(JsonArray array, long value) {
        if (array == null) return false;
        for (JsonElement el : array) if (el.getAsLong() == value) return true;
        return false;
    }

    static long id(JsonObject row) {
        return num(row, "id");
    }

    static long num(JsonObject row, String key) {
        JsonElement el = row == null ? null : row.get(key);
        return el == null || el.isJsonNull() ? 0 : el.getAsLong();
    }

    static String str(JsonObject row, String key) {
        JsonElement el = row == null ? null : row.get(key);
        return el == null || el.isJsonNull() ? "" : el.getAsString();
    }

    static boolean bool(JsonObject row, String key) {
        JsonElement el = row == null ? null : row.get(key);
        return el != null && !el.isJsonNull() && el.getAsBoolean();
    }

    static JsonElement str(String value) {
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
    }

    /** Builds an object from key/value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) out.add((String) kv[i], json(kv[i + 1]));
        return out;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    /** The request's viewer (null when signed out) and the text formats it asked for. */
    static final class Ctx {
        final JsonObject viewer;
        final Set<String> formats;

        Ctx(JsonObject viewer, Set<String> formats) {
            this.viewer = viewer;
            this.formats = formats;
        }
    }
}
