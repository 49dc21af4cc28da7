/*
 * Stores a song's concurrents, contributors and pageviews counts and a hot flag as a Realm object.
 * update copies these values from a SongStatsResponse, the AnySongStats getters read them back,
 * and the object reports no child objects.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.model.interfaces.AnySongStats;
import com.jaldarix.android.core.network.model.SongStatsResponse;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Stats extends RealmObject implements Persisted, AnySongStats {

    private int concurrents;
    private int contributors;
    private boolean hot;
    private Date lastWriteDate;
    private int pageviews;

    public Stats() {
        super();

        // Stamped once at construction. update does not change it, so it keeps the creation time.
        lastWriteDate = new Date();
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    /**
     * Overwrites all four stats from the response. contributors is assigned directly because the
     * class has no setter for it.
     */
    public void update(SongStatsResponse dto) {

        setConcurrents(dto.getConcurrents());
        contributors = dto.getContributors();
        setHot(dto.getHot());
        setPageviews(dto.getPageviews());
    }

    @Override
    public int getPageviews() {
        return pageviews;
    }

    @Override
    public int getConcurrents() {
        return concurrents;
    }

    @Override
    public int getContributors() {
        return contributors;
    }

    public void setConcurrents(int concurrents) {
        this.concurrents = concurrents;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setPageviews(int pageviews) {
        this.pageviews = pageviews;
    }

    public boolean isHot() {
        return hot;
    }

    @Override
    public boolean getHot() {
        return isHot();
    }
}
