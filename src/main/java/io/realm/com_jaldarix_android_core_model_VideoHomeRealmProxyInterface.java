/*
 * Declares Realm's accessor pairs for a video home record. It holds a long id, a last-write
 * timestamp, a RealmList of VideoSeries, and one separate VideoSeries link for suggested videos.
 */
package io.realm;

import com.jaldarix.android.core.model.VideoSeries;

import java.util.Date;

public interface com_jaldarix_android_core_model_VideoHomeRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public RealmList<VideoSeries> realmGet$videoSeries();
    public void realmSet$videoSeries(RealmList<VideoSeries> value);
    public VideoSeries realmGet$suggestedVideos();
    public void realmSet$suggestedVideos(VideoSeries value);
}
