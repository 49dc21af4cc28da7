/*
 * Declares Realm's get and set accessor pairs for a song record: a numeric song id plus six string
 * fields for path, links, title, language and lyrics state.
 */
package io.realm;

public interface com_jaldarix_android_core_model_TranslationSongRealmProxyInterface {
    /**
     * The song id is a primitive long, so it has no null state, unlike the String fields below.
     */
    public long realmGet$songId();
    public void realmSet$songId(long value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$lyricsState();
    public void realmSet$lyricsState(String value);
}
