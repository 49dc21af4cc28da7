/*
 * Realm record for a titled video series that holds an ordered video list and a latest-episode
 * link. update copies metadata from a network response and refreshes lastWriteDate. updateVideos
 * replaces or extends the list. The series declares which parent fields refer to it and reports no
 * child objects.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.model.interfaces.AnyTinyVideo;
import com.jaldarix.android.core.model.interfaces.AnyVideoList;
import com.jaldarix.android.core.network.model.VideoSeriesResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class VideoSeries extends RealmObject implements PersistedWithPrimaryKey, AnyVideoList {

    @PrimaryKey
    private long id;

    private Date lastWriteDate;

    private String title;
    private String slug;
    private String url;
    private String logoUrl;
    private String headerImageUrl;

    private String seriesDescription;
    private boolean showDates;

    private TinyVideo latestEpisode;
    private RealmList<Video> videos;

    public VideoSeries() {
        this.lastWriteDate = new Date();
        this.videos = new RealmList<>();
    }

    public VideoSeries(long id) {
        this.lastWriteDate = new Date();
        this.videos = new RealmList<>();
        this.id = id;
    }

    /**
     * The two strings are the field names in VideoHome and SectionedHomePage that hold a series.
     */
    @Override
    public ReferringClasses getReferringClasses() {
        ReferringClasses ret = new ReferringClasses();
        ret.put(VideoHome.class, "videoSeries");
        ret.put(SectionedHomePage.class, "videoLists");
        return ret;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Empty, so videos and latestEpisode are not reported as children even though the series links
     * to them.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        return Collections.emptyList();
    }

    /**
     * Leaves id, videos and latestEpisode untouched. headerImageUrl is taken from the mobile title
     * image URL.
     */
    public void update(VideoSeriesResponse videoSeriesResponse) {
        this.lastWriteDate = new Date();
        this.title = videoSeriesResponse.getTitle();
        this.slug = videoSeriesResponse.getSlug();
        this.url = videoSeriesResponse.getUrl();

        this.seriesDescription = videoSeriesResponse.getDescription();
        this.showDates = videoSeriesResponse.getShowDates();

        this.logoUrl = videoSeriesResponse.getLogoUrl();
        this.headerImageUrl = videoSeriesResponse.getMobileTitleImageUrl();
    }

    public void updateVideos(List<Video> videos) {
        updateVideos(videos, true);
    }

    /**
     * Recreates a null list first. With reset true the old entries are dropped. With reset false
     * the new entries are appended without checking for duplicates: [A,B] plus [B,C] gives
     * [A,B,B,C].
     */
    public void updateVideos(List<Video> videos, boolean reset) {
        if (this.videos == null) {
            this.videos = new RealmList<>();
        }
        if (reset) {
            this.videos.clear();
        }
        this.videos.addAll(videos);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public String getDescription() {
        return seriesDescription;
    }

    public TinyVideo getLatestEpisode() {
        return latestEpisode;
    }

    public void setLatestEpisode(TinyVideo latestEpisode) {
        this.latestEpisode = latestEpisode;
    }

    /**
     * Returns the same object as getLatestEpisode, typed as the interface.
     */
    @Override
    public AnyTinyVideo anyLatestEpisode() {
        return latestEpisode;
    }

    /**
     * On null it returns a new list that is not stored, so additions to it are not kept.
     */
    public List<Video> getVideos() {
        if (videos == null) {
            return new RealmList<>();
        } else {
            return videos;
        }
    }
}
