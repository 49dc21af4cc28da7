/*
 * Carries a node's annotation and link metadata as a Realm object: its id, api path,
 * classification and thumbnail image. Node treats a positive id as an annotation and a non-null
 * api path as an internal link.
 */
package com.jaldarix.android.core.model.node;

import androidx.annotation.Nullable;

import com.jaldarix.android.core.model.Image;
import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class Data extends RealmObject implements Persisted {
    private long id;
    private boolean animated;

    @Nullable
    @SerializedName("editorial-state")
    private String editorialState;
    private String classification;

    @SerializedName("api_path")
    private String apiPath;

    private Image thumbnail;

    @Exclude
    private Date lastWriteDate;

    public Data() {
        this.lastWriteDate = new Date();
        // Starts as an empty string so the classification checks below return false instead of
        // failing when nothing sets it.
        this.classification = "";
    }

    public Image getThumbnail() {
        return thumbnail;
    }

    public long getId() {
        return id;
    }

    /**
     * Each check compares the whole string exactly, so any difference in case or padding gives
     * false.
     */
    public boolean isVerified() {
        return classification.equals("verified");
    }

    public boolean isUnreviewed() {
        return classification.equals("unreviewed");
    }

    public String getApiPath() {
        return apiPath;
    }

    public boolean isCosigned() {
        return classification.equals("cosigned");
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> childObjects = new ArrayList<>();
        childObjects.add(thumbnail);
        return childObjects;
    }
}
