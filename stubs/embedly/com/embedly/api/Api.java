/*
 * Stand-in for the Embedly Java client (com.embedly:embedly-api, not served by the registry): not the real
 * library. Only the members this app calls. There is no Embedly service here: each URL asked for is answered
 * with an error object, the way the oEmbed endpoint reports a URL it could not embed.
 */
package com.embedly.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class Api {
    private final String userAgent;
    private final String key;

    public Api(String userAgent, String key) {
        this.userAgent = userAgent;
        this.key = key;
    }

    /** params carries "url" (one) or "urls" (several); one result object per URL, in order. */
    public JSONArray oembed(Map<String, Object> params) {
        List<String> urls = new ArrayList<>();
        Object many = params.get("urls");
        if (many instanceof Collection) {
            for (Object u : (Collection<?>) many) {
                urls.add(String.valueOf(u));
            }
        } else if (params.get("url") != null) {
            urls.add(String.valueOf(params.get("url")));
        }
        JSONArray result = new JSONArray();
        for (String url : urls) {
            try {
                result.put(new JSONObject()
                        .put("type", "error")
                        .put("url", url)
                        .put("error_code", key == null || key.isEmpty() ? 401 : 503)
                        .put("error_message", key == null || key.isEmpty()
                                ? "A developer key is required" : "No Embedly service is reachable from this stand-in"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }
}
