/*
 * Realm record for the video home screen: one suggested series plus an ordered list of series. The
 * constructor gives every instance the id held in VIDEO_HOME_ID. contains scans all of these
 * series for a matching video id.
 */
package com.jaldarix.android.core.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoHome extends RealmObject implements PersistedWithPrimaryKey {

    /**
     * This is not final, and each new instance takes whatever value it holds at construction.
     */
    public static long VIDEO_HOME_ID = 0;

    @PrimaryKey
    private long id;

    private Date lastWriteDate;

    private VideoSeries suggestedVideos;

    private RealmList<VideoSeries> videoSeries;

    public VideoHome() {
        this.id = VIDEO_HOME_ID;
        this.lastWriteDate = new Date();
        this.suggestedVideos = new VideoSeries();
        this.videoSeries = new RealmList<>();
    }

    public long getId() {
        return id;
    }

    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    public RealmList<VideoSeries> getVideoSeries() {
        return videoSeries;
    }

    /**
     * On null it returns a new empty series that is not stored in the field, so changes made to it
     * are lost.
     */
    public VideoSeries getSuggestedVideos() {
        if (suggestedVideos == null) {
            return new VideoSeries();
        } else {
            return suggestedVideos;
        }
    }

    public ReferringClasses getReferringClasses() {
        return new ReferringClasses();
    }

    /**
     * Puts suggestedVideos first, then each series in order. This reads the field directly, so a
     * null suggestedVideos becomes a null entry.
     */
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> ret = new ArrayList<>();

        ret.add(suggestedVideos);
        ret.addAll(videoSeries);

        return ret;
    }

    /**
     * Matches by id only: a Video or TinyVideo is compared with the ids of the Videos in the
     * suggested series, then in each series. Any other type returns false. For example, a
     * TinyVideo with id 42 matches a stored Video with id 42.
     */
    public boolean contains(RealmObject o) {
        if (o instanceof Video) {
            for (Video v : getSuggestedVideos().getVideos()) {
                if (v.getId() == ((Video) o).getId()) {
                    return true;
                }
            }
            for (VideoSeries x : videoSeries) {
                for (Video v : x.getVideos()) {
                    if (v.getId() == ((Video) o).getId()) {
                        return true;
                    }
                }
            }
        }
        if (o instanceof TinyVideo) {
            for (Video v : getSuggestedVideos().getVideos()) {
                if (v.getId() == ((TinyVideo) o).getId()) {
                    return true;
                }
            }
            for (VideoSeries x : videoSeries) {
                for (Video v : x.getVideos()) {
                    if (v.getId() == ((TinyVideo) o).getId()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
