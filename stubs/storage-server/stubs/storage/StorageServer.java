/*
 * Stand-in for the image storage service the upload client (org.dralalin) talks to (test/run support, not the
 * real service). On 127.0.0.1; point the app at it through the pref key_pref_upload_base_url set to baseUrl().
 * POST store?key&policy&signature&path&filename&mimetype keeps the body when the policy (base64 JSON from the
 * API's filepicker/write_params: expiry, call, path) allows storing there, and answers the new handle;
 * GET {handle}/metadata describes the file; GET {handle} or GET {stored path} gives the bytes back.
 */
package stubs.storage;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StorageServer {
    private record Stored(String handle, String path, String filename, String mimetype, byte[] bytes) {
    }

    private final HttpServer server;
    private final Map<String, Stored> files = new ConcurrentHashMap<>();

    private StorageServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StorageServer start(int port) {
        try {
            StorageServer storage = new StorageServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            storage.server.createContext("/", storage::handle);
            storage.server.start();
            return storage;
        } catch (IOException e) {
            throw new IllegalStateException("Storage stand-in could not start", e);
        }
    }

    /** Ends with "/", as the app's Prefs.getUploadBaseUrl() does. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println("Storage stand-in listening at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        if (ex.getRequestMethod().equals("POST") && name.equals("store")) {
            String refusal = refusal(query);
            if (refusal != null) {
                send(ex, 403, "application/json", json("error", refusal));
                return;
            }
            String handle = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            String filename = query.getOrDefault("filename", "").isEmpty() ? handle : query.get("filename");
            Stored file = new Stored(handle, query.getOrDefault("path", "") + filename, filename, query.getOrDefault("mimetype", "application/octet-stream"), body);
            files.put(handle, file);
            files.put(file.path(), file);
            send(ex, 200, "application/json", json("handle", handle, "url", baseUrl() + handle, "size", body.length, "filename", filename, "mimetype", file.mimetype()));
            return;
        }
        Stored file = files.get(name.endsWith("/metadata") ? name.substring(0, name.length() - "/metadata".length()) : name);
        if (file == null || !ex.getRequestMethod().equals("GET")) send(ex, 404, "application/json", json("error", "Not found"));
        else if (name.endsWith("/metadata")) send(ex, 200, "application/json", json("path", "true".equals(query.get("path")) ? file.path() : null,
                "size", file.bytes().length, "filename", file.filename(), "mimetype", file.mimetype()));
        else send(ex, 200, file.mimetype(), file.bytes());
    }

    /** Why the store is refused, or null: a key, a signature and an unexpired policy for storing under the path. */
    private static String refusal(Map<String, String> query) {
        if (query.getOrDefault("key", "").isEmpty() || query.getOrDefault("signature", "").isEmpty()) return "A key and a signed policy are required";
        JsonObject policy;
        try {
            policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(query.getOrDefault("policy", "")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return "The policy is unreadable";
        }
        if (policy.has("expiry") && policy.get("expiry").getAsLong() < System.currentTimeMillis() / 1000) return "The policy has expired";
        if (policy.has("call") && !policy.getAsJsonArray("call").toString().contains("\"store\"")) return "The policy does not allow storing";
        if (policy.has("path") && !query.getOrDefault("path", "").startsWith(policy.get("path").getAsString() + "/")) return "The policy does not allow this path";
        return null;
    }

    private static byte[] json(Object... pairs) {
        Map<String, Object> out = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) out.put((String) pairs[i], pairs[i + 1]);
        return new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
