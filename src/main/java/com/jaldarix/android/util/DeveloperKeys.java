package com.jaldarix.android.util;

import com.jaldarix.android.Application;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Utility class for reading developer keys and secrets files.
 */
public class DeveloperKeys {
    private static final String TAG = DeveloperKeys.class.getSimpleName();
    private static final String KEYS_FILENAME = "keys.json";

    /**
     * @param keyName Name of key.
     * @return String value corresponding to keyName.
     */
    public static String get(String keyName) {
        Gson gson = new GsonBuilder().create();
        // Loads and parses keys.json from assets on every call; no result is cached.
        String json = FileUtil.loadAssetText(Application.getAppContext(), KEYS_FILENAME);
        JsonElement element = gson.fromJson(json, JsonElement.class);
        JsonObject jsonObject = element.getAsJsonObject();

        // Throws if keyName is absent, because JsonObject.get returns null for a missing member.
        return jsonObject.get(keyName).getAsString();
    }
}
