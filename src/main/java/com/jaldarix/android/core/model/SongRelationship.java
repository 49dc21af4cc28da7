/*
 * Describes one kind of link from a song to other songs: a type string drawn from the constants
 * below and the list of TinySong entries on the other side of that link. getLabel turns the type
 * into a string resource id for display, and getChildRealmObjects exposes the linked songs so they
 * are persisted along with the relationship.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.R;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SongRelationship extends RealmObject implements Persisted {
    /**
     * Covered by
     */
    public static final String COVERED_BY = "covered_by";

    /**
     * Cover of a song
     */
    public static final String COVER_OF = "cover_of";

    /**
     * Stamps the write date with the creation time and starts with an empty song list, so
     * getChildRealmObjects works on a fresh instance.
     */
    public SongRelationship() {
        lastWriteDate = new Date();
        songs = new RealmList<>();
    }

    /**
     * Interpolated by a song
     */
    public static final String INTERPOLATED_BY = "interpolated_by";

    /**
     * Interpolates a song
     */
    public static final String INTERPOLATES = "interpolates";

    /**
     * Live Version of a song
     */
    public static final String LIVE_VERSION_OF = "live_version_of";

    /**
     * Performed Live as a song
     */
    public static final String PERFORMED_LIVE_AS = "performed_live_as";

    /**
     * Remixed by
     */
    public static final String REMIXED_BY = "remixed_by";

    /**
     * Remix of a song
     */
    public static final String REMIX_OF = "remix_of";

    /**
     * Sampled in a song
     */
    public static final String SAMPLED_IN = "sampled_in";

    /**
     * Samples a song
     */
    public static final String SAMPLES = "samples";

    /**
     * Translations
     */
    public static final String TRANSLATIONS = "translations";

    /**
     * Translation of a song
     */
    public static final String TRANSLATION_OF = "translation_of";

    /**
     * Holds one of the constant values above as received; it is not checked, and a value outside
     * them makes getLabel return -1.
     */
    @Relationship
    private String type;

    /**
     * A list of songs that have this relationship to the containing song
     */
    private RealmList<TinySong> songs;

    private Date lastWriteDate;

    /**
     * Source-only marker for the type field and getter; it is discarded at compile time and
     * enforces nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Relationship {
    }

    /**
     * Maps each of the twelve known types to its string resource id and returns -1 for anything
     * else, so callers must check for -1 before looking the id up; a null type throws
     * NullPointerException, as any switch on a null String does.
     */
    public int getLabel() {
        switch (getType()) {
            case COVERED_BY:
                return R.string.covered_by;
            case COVER_OF:
                return R.string.cover_of;
            case INTERPOLATED_BY:
                return R.string.interpolated_by;
            case INTERPOLATES:
                return R.string.interpolates;
            case LIVE_VERSION_OF:
                return R.string.live_version_of;
            case PERFORMED_LIVE_AS:
                return R.string.performed_live_as;
            case REMIXED_BY:
                return R.string.remixed_by;
            case REMIX_OF:
                return R.string.remix_of;
            case SAMPLED_IN:
                return R.string.sampled_in;
            case SAMPLES:
                return R.string.samples;
            case TRANSLATIONS:
                return R.string.translations;
            case TRANSLATION_OF:
                return R.string.translation_of;
            default:
                return -1;
        }
    }

    @Relationship
    public String getType() {
        return type;
    }

    public RealmList<TinySong> getSongs() {
        return songs;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> persisteds = new ArrayList<>();
        persisteds.addAll(songs);
        return persisteds;
    }
}
