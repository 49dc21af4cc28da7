/*
 * Stand-in for the app's API server (test/run support, not the real service): DOM helpers.
 * Text bodies are kept as DOM trees ({"tag", "attributes", "data", "children"}, where a child is a
 * string or a node), the shape the app's NodeDeserializer reads, and rendered to html or plain
 * text on request. Edited html and plain text are parsed back into trees.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Dom {
    private static final Set<String> VOID_TAGS = Set.of("br", "hr", "img");

    private Dom() {
    }

    static JsonObject node(String tag) {
        JsonObject node = new JsonObject();
        node.addProperty("tag", tag);
        node.add("children", new JsonArray());
        return node;
    }

    /** Paragraphs split on blank lines, lines on newlines (as br nodes). */
    static JsonObject fromText(String text) {
        JsonObject root = node("root");
        if (text == null || text.isEmpty()) return root;
        for (String para : text.replace("\r", "").split("\n\\s*\n")) {
            JsonObject p = node("p");
            String[] lines = para.split("\n");
            for (int i = 0; i < lines.length; i++) {
                if (i > 0) p.getAsJsonArray("children").add(node("br"));
                if (!lines[i].isEmpty()) p.getAsJsonArray("children").add(lines[i]);
            }
            root.getAsJsonArray("children").add(p);
        }
        return root;
    }

    static String toPlain(JsonElement el) {
        StringBuilder sb = new StringBuilder();
        plain(el, sb);
        return sb.toString().replaceAll("\n{3,}", "\n\n").trim();
    }

    private static void plain(JsonElement el, StringBuilder sb) {
        if (el.isJsonPrimitive()) {
            sb.append(el.getAsString());
            return;
        }
        JsonObject node = el.getAsJsonObject();
        String tag = tag(node);
        if (tag.equals("br")) sb.append('\n');
        for (JsonElement child : children(node)) plain(child, sb);
        if (tag.equals("p") || tag.equals("li") || tag.startsWith("h") && tag.length() == 2) sb.append("\n\n");
    }

    static String toHtml(JsonElement el) {
        StringBuilder sb = new StringBuilder();
        html(el, sb);
        return sb.toString();
    }

    private static void html(JsonElement el, StringBuilder sb) {
        if (el.isJsonPrimitive()) {
            sb.append(escape(el.getAsString()));
            return;
        }
        JsonObject node = el.getAsJsonObject();
        String tag = tag(node);
        boolean root = tag.equals("root");
        if (!root) {
            sb.append('<').append(tag);
            if (node.has("attributes")) {
                for (var e : node.getAsJsonObject("attributes").entrySet()) {
                    sb.append(' ').append(e.getKey()).append("=\"").append(escape(e.getValue().getAsString())).append('"');
                }
            }
            if (node.has("data")) {
                JsonObject data = node.getAsJsonObject("data");
                if (data.has("id")) sb.append(" data-id=\"").append(data.get("id").getAsLong()).append('"');
                if (data.has("classification")) {
                    sb.append(" data-classification=\"").append(data.get("classification").getAsString()).append('"');
                }
                if (data.has("editorial-state")) {
                    sb.append(" data-editorial-state=\"").append(data.get("editorial-state").getAsString()).append('"');
                }
            }
            sb.append('>');
            if (VOID_TAGS.contains(tag)) return;
        }
        for (JsonElement child : children(node)) html(child, sb);
        if (!root) sb.append("</").append(tag).append('>');
    }

    private static final Pattern TOKEN = Pattern.compile("<(/?)([a-zA-Z0-9-]+)([^>]*?)(/?)>|([^<]+)");
    private static final Pattern ATTR = Pattern.compile("([a-zA-Z-]+)\\s*=\\s*\"([^\"]*)\"");

    /** Parses the html the app sends back (lyrics edits) into a tree; data-* attributes on links become data. */
    static JsonObject fromHtml(String html) {
        JsonObject root = node("root");
        Deque<JsonObject> open = new ArrayDeque<>();
        open.push(root);
        Matcher m = TOKEN.matcher(html == null ? "" : html.replace("\r", ""));
        while (m.find()) {
            if (m.group(5) != null) {
                // Lyrics html keeps line ends as newlines; each becomes a br.
                String[] lines = unescape(m.group(5)).split("\n", -1);
                for (int i = 0; i < lines.length; i++) {
                    if (i > 0) children(open.peek()).add(node("br"));
                    if (!lines[i].isEmpty()) children(open.peek()).add(lines[i]);
                }
                continue;
            }
            String tag = m.group(2).toLowerCase();
            if (m.group(1).equals("/")) {
                if (open.size() > 1 && tag(open.peek()).equals(tag)) open.pop();
                continue;
            }
            JsonObject node = node(tag);
            JsonObject attributes = new JsonObject();
            JsonObject data = new JsonObject();
            Matcher a = ATTR.matcher(m.group(3));
            while (a.find()) {
                String name = a.group(1).toLowerCase();
                String value = unescape(a.group(2));
                if (name.equals("data-id")) data.addProperty("id", Long.parseLong(value.trim()));
                else if (name.startsWith("data-")) data.addProperty(name.substring(5), value);
                else attributes.addProperty(name, value);
            }
            if (attributes.size() > 0) node.add("attributes", attributes);
            if (data.size() > 0) node.add("data", data);
            children(open.peek()).add(node);
            if (!VOID_TAGS.contains(tag) && m.group(4).isEmpty()) open.push(node);
        }
        return root;
    }

    /**
     * Wraps the first occurrence of fragment inside a plain text child (not already in a link)
     * with an "a" node carrying data.id. Returns false when no single text run holds it.
     */
    static boolean wrap(JsonObject node, String fragment, long referentId) {
        if (fragment == null || fragment.isEmpty() || tag(node).equals("a")) return false;
        JsonArray children = children(node);
        for (int i = 0; i < children.size(); i++) {
            JsonElement child = children.get(i);
            if (child.isJsonObject()) {
                if (wrap(child.getAsJsonObject(), fragment, referentId)) return true;
                continue;
            }
            String text = child.getAsString();
            int at = text.indexOf(fragment);
            if (at < 0) continue;
            JsonObject link = node("a");
            JsonObject data = new JsonObject();
            data.addProperty("id", referentId);
            link.add("data", data);
            link.getAsJsonArray("children").add(fragment);
            JsonArray replaced = new JsonArray();
            for (int j = 0; j < i; j++) replaced.add(children.get(j));
            if (at > 0) replaced.add(text.substring(0, at));
            replaced.add(link);
            if (at + fragment.length() < text.length()) replaced.add(text.substring(at + fragment.length()));
            for (int j = i + 1; j < children.size(); j++) replaced.add(children.get(j));
            node.add("children", replaced);
            return true;
        }
        return false;
    }

    /** Replaces links to the given referent by their children. */
    static void unwrap(JsonObject node, long referentId) {
        JsonArray replaced = new JsonArray();
        for (JsonElement child : children(node)) {
            if (child.isJsonObject()) {
                JsonObject c = child.getAsJsonObject();
                unwrap(c, referentId);
                if (tag(c).equals("a") && c.has("data") && c.getAsJsonObject("data").get("id").getAsLong() == referentId) {
                    children(c).forEach(replaced::add);
                    continue;
                }
            }
            replaced.add(child);
        }
        node.add("children", replaced);
    }

    /** Copy of the tree with each referent link filled in (href, api_path, classification) by the given lookup. */
    static JsonElement decorate(JsonElement el, java.util.function.LongFunction<JsonObject> referents) {
        if (!el.isJsonObject()) return el;
        JsonObject copy = el.getAsJsonObject().deepCopy();
        if (copy.has("data") && copy.getAsJsonObject("data").has("id")) {
            JsonObject data = copy.getAsJsonObject("data");
            JsonObject referent = referents.apply(data.get("id").getAsLong());
            if (referent != null) {
                data.addProperty("api_path", "/referents/" + referent.get("id").getAsLong());
                data.addProperty("classification", referent.get("classification").getAsString());
                data.addProperty("editorial-state", referent.get("classification").getAsString());
                JsonObject attributes = copy.has("attributes") ? copy.getAsJsonObject("attributes") : new JsonObject();
                attributes.addProperty("href", "/" + referent.get("id").getAsLong());
                copy.add("attributes", attributes);
            }
        }
        JsonArray children = new JsonArray();
        for (JsonElement child : children(copy)) children.add(decorate(child, referents));
        copy.add("children", children);
        return copy;
    }

    static String tag(JsonObject node) {
        return node.has("tag") ? node.get("tag").getAsString() : "";
    }

    static JsonArray children(JsonObject node) {
        if (!node.has("children")) node.add("children", new JsonArray());
        return node.getAsJsonArray("children");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'")
                .replace("&nbsp;", " ").replace("&amp;", "&");
    }
}
