package com.jaldarix.android.flow.songcredits;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Helper class for building a JSON request body to edit song credits.
 */
public class SongCreditsEditBuilder {
    private final SongCreditsModel model;

    public SongCreditsEditBuilder(SongCreditsModel model) {
        this.model = model;
    }

    // Build a JSON body representing the current state of the model.
    public RequestBody buildRequestBody() {
        final Map<String, Object> payloadMap = model.buildRequestJson();
        // A null map from the model yields a null body, so callers must check before sending.
        if (payloadMap == null) {
            return null;
        }
        final JSONObject payload = new JSONObject(payloadMap);
        // The map becomes a JSON object and is sent as its string form under a JSON media type.
        return RequestBody.create(MediaType.parse("application/json;"), payload.toString());
    }
}
