/*
 * Accessor pairs for one answer in a song story: a string key, its text, and a last-write date.
 */
package io.realm;

import java.util.Date;

public interface SongStoryAnswerRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
