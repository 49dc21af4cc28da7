/*
 * Accessor pairs for a song story card background: type, color, fill mode and both alignments, all
 * held as strings, plus a media list.
 */
package io.realm;

import com.jaldarix.android.model.SongStoryMedia;

import java.util.Date;

public interface SongStoryBackgroundRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$fillMode();
    public void realmSet$fillMode(String value);
    public String realmGet$horizontalAlignment();
    public void realmSet$horizontalAlignment(String value);
    public String realmGet$verticalAlignment();
    public void realmSet$verticalAlignment(String value);
    /**
     * Media is a to-many RealmList of SongStoryMedia, so a background can hold zero or more media
     * entries.
     */
    public RealmList<SongStoryMedia> realmGet$media();
    public void realmSet$media(RealmList<SongStoryMedia> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
