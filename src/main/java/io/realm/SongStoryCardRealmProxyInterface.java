/*
 * Accessor pairs for one song story card: a String id, a duration, and single links to its
 * background, foreground and attachment parts.
 */
package io.realm;

import com.jaldarix.android.model.SongStoryAttachment;
import com.jaldarix.android.model.SongStoryBackground;
import com.jaldarix.android.model.SongStoryForeground;

import java.util.Date;

public interface SongStoryCardRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Duration is a plain long; this interface does not fix its unit.
     */
    public long realmGet$duration();
    public void realmSet$duration(long value);
    public SongStoryBackground realmGet$background();
    public void realmSet$background(SongStoryBackground value);
    public SongStoryForeground realmGet$foreground();
    public void realmSet$foreground(SongStoryForeground value);
    public SongStoryAttachment realmGet$attachment();
    public void realmSet$attachment(SongStoryAttachment value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
