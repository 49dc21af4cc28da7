/*
 * Declares get and set accessor pairs for a video home record: a numeric id, an ordered list of
 * video series and a last-write timestamp.
 */
package io.realm;

import com.jaldarix.android.model.VideoSeries;

import java.util.Date;

public interface VideoHomeRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * videoSeries is a RealmList, so the home holds links to VideoSeries objects, in list order.
     */
    public RealmList<VideoSeries> realmGet$videoSeries();
    public void realmSet$videoSeries(RealmList<VideoSeries> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
