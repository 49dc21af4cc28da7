/*
 * Stand-in for Firebase Remote Config (firebase-config, not served by the registry): not the real library.
 * Only the members this app calls. There is no Remote Config backend here: a fetch reads the values a console
 * would hold from stubs/firebase-config/remote-config.json (on the class path, next to this class), activate()
 * makes them the ones read; reads give the active value, else the in-app defaults (parsed from the defaults XML
 * resource), else false / "".
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads a defaults map: entries of key and value, as Remote Config's XML defaults are written. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser xml = currentApplication().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = xml.getText().trim();
                    } else if (tag.equals("value")) {
                        value = xml.getText().trim();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (xml.getName().equals("entry") && key != null) {
                        parsed.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /** Fetches the console's values (remote-config.json); they are read once activated. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Map<String, String> values = new HashMap<>();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote-config.json")) {
            if (in == null) {
                throw new FileNotFoundException("remote-config.json");
            }
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            fetched = values;
        }
        return Tasks.forResult(null);
    }

    /** True when fetched values were waiting and differ from the active ones. */
    public synchronized Task<Boolean> activate() {
        boolean changed = fetched != null && !fetched.equals(active);
        if (fetched != null) {
            active = fetched;
            fetched = null;
        }
        return Tasks.forResult(changed);
    }

    public synchronized boolean getBoolean(String key) {
        String value = value(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1")
                || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on") || value.equalsIgnoreCase("y"));
    }

    public synchronized String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    private String value(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    private static Context currentApplication() throws ReflectiveOperationException {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
