/*
 * Holds one song as both a Gson-mapped API record and a Realm row keyed by id. Title, URL, art
 * URLs, counts, stats and primary artists come from the attached TinySong, which is excluded from
 * serialization, so setTiny must be called before any getter that delegates to it. The remaining
 * fields hold the full details, and several helpers scan the media list or the three artist lists.
 * For persistence it reports its nested objects through getChildRealmObjects and names Saved as a
 * class that refers to it.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.AppIndexable;
import com.jaldarix.android.core.Full;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Song extends RealmObject implements AppIndexable, Commentable, Full<TinySong>,
        PersistedWithPrimaryKey {

    @SerializedName("api_path")
    private String apiPath;

    private TinyAlbum album;

    private RealmList<Album> albums;

    @SerializedName("bop_url")
    private String bopUrl;

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("current_user_metadata")
    private UserMetadata currentUserMetadata;

    private RichText description;

    @SerializedName("description_annotation")
    private Referent descriptionAnnotation;

    @SerializedName("description_preview")
    private String descriptionPreview;

    /**
     * Realm primary key; equals and hashCode use only this value, so two instances with the same
     * id are equal whatever their other fields hold.
     */
    @PrimaryKey
    private long id;

    private RichText lyrics;

    @SerializedName("media")
    private RealmList<Media> mediaList;

    @SerializedName("producer_artists")
    private RealmList<TinyArtist> producerArtists;

    @SerializedName("recording_location")
    private String recordingLocation;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("release_date_for_display")
    private String releaseDateForDisplay;

    /**
     * Filled from JSON but not read by getSongArtImageArtworkUrl, which returns the TinySong value
     * instead; the same holds for songArtImageUrl below and its getter.
     */
    @SerializedName("song_art_image_url")
    private String songArtImageArtworkUrl;

    @SerializedName("song_art_image_thumbnail_url")
    private String songArtImageUrl;

    @SerializedName("song_art_primary_color")
    private String songArtPrimaryColor;

    @SerializedName("song_art_secondary_color")
    private String songArtSecondaryColor;

    @SerializedName("song_art_text_color")
    private String songArtTextColor;

    @SerializedName("featured_artists")
    private RealmList<TinyArtist> featuredArtists;

    /**
     * Excluded from JSON, so it stays null after parsing until setTiny attaches it; every getter
     * that delegates to it throws NullPointerException while it is null.
     */
    @Exclude
    private TinySong tinySong;

    @SerializedName("tracking_data")
    private TrackingData trackingData;

    @SerializedName("tracking_paths")
    private TrackingPaths trackingPaths;

    @SerializedName("twitter_share_message")
    private String twitterShareMessage;

    @SerializedName("verified_annotations_by")
    private RealmList<TinyUser> verifiedAnnotationsBy;

    @SerializedName("writer_artists")
    private RealmList<TinyArtist> writerArtists;

    @SerializedName("song_relationships")
    private RealmList<SongRelationship> songRelationships;

    @SerializedName("song_story_embed_url")
    private String songStoryEmbedUrl;

    @SerializedName("lyrics_updated_at")
    private long lyricsUpdatedAt;

    private RealmList<Tag> tags;

    @SerializedName("updated_by_human_at")
    private long updatedByHumanAt;

    @SerializedName("custom_performances")
    private RealmList<CustomPerformance> customPerformances;

    @SerializedName("translation_songs")
    private RealmList<TranslationSong> translations;

    /**
     * Excluded from JSON; the constructor stamps it with the creation time and setLastWriteDate
     * can replace it.
     */
    @Exclude
    private Date lastWriteDate;

    /**
     * Starts every list field except translations as an empty list rather than null, so the loops
     * in the media and artist helpers can iterate a fresh instance.
     */
    public Song() {
        lastWriteDate = new Date();
        verifiedAnnotationsBy = new RealmList<>();
        mediaList = new RealmList<>();
        featuredArtists = new RealmList<>();
        producerArtists = new RealmList<>();
        writerArtists = new RealmList<>();
        songRelationships = new RealmList<>();
        customPerformances = new RealmList<>();
        albums = new RealmList<>();
        tags = new RealmList<>();
    }

    public int getCommentCount() {
        return commentCount;
    }

    public RealmList<Album> getAlbums() {
        return albums;
    }

    public RealmList<Tag> getTags() {
        return tags;
    }

    public TrackingData getTrackingData() {
        return trackingData;
    }

    public String getRecordingLocation() {
        return recordingLocation;
    }

    /**
     * True only for a non-null, non-empty string; a value made only of spaces still counts as
     * present.
     */
    public boolean hasRecordingLocation() {
        return recordingLocation != null && !recordingLocation.isEmpty();
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseDateForDisplay() {
        return releaseDateForDisplay;
    }

    /**
     * This and the following getters up to getStats read from tinySong, so they need setTiny to
     * have run first.
     */
    public String getHeaderImageUrl() {
        return tinySong.getHeaderImageUrl();
    }

    public String getSongArtImageUrl() {
        return tinySong.getSongArtImageUrl();
    }

    public String getSongArtImageArtworkUrl() {
        return tinySong.getSongArtImageArtworkUrl();
    }

    public long getPyongsCount() {
        return tinySong.getPyongsCount();
    }

    public RealmList<TinyArtist> getPrimaryArtists() {
        return tinySong.getPrimaryArtists();
    }

    /**
     * The first primary artist, or null when there is none.
     */
    public TinyArtist getPrimaryArtist() {
        return tinySong.getPrimaryArtist();
    }

    public String getPrimaryArtistNames() {
        return tinySong.getPrimaryArtistNames();
    }

    public String getUrl() {
        return tinySong.getUrl();
    }

    public long getAnnotationCount() {
        return tinySong.getAnnotationCount();
    }

    public String getTitle() {
        return tinySong.getTitle();
    }

    public Stats getStats() {
        return tinySong.getStats();
    }

    @Override
    public TinySong getTiny() {
        return tinySong;
    }

    @Override
    public long getId() {
        return id;
    }

    public String getTwitterShareMessage() {
        return twitterShareMessage;
    }

    public RichText getLyrics() {
        return lyrics;
    }

    public List<TinyUser> getVerifiedAnnotationsBy() {
        return verifiedAnnotationsBy;
    }

    public UserMetadata getCurrentUserMetadata() {
        return currentUserMetadata;
    }

    public List<Media> getMedia() {
        return mediaList;
    }

    public String getBopUrl() {
        return bopUrl;
    }

    public String getApiPath() {
        return apiPath;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    public TrackingPaths getTrackingPaths() {
        return trackingPaths;
    }

    public long getLyricsUpdatedAt() {
        return lyricsUpdatedAt;
    }

    public Referent getDescriptionAnnotation() {
        return descriptionAnnotation;
    }

    public String getDescriptionPreview() {
        return descriptionPreview;
    }

    public List<TinyArtist> getFeaturedArtists() {
        return featuredArtists;
    }

    public RichText getDescription() {
        return description;
    }

    public List<TinyArtist> getProducerArtists() {
        return producerArtists;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Counts distinct artist ids across the featured, producer and writer lists, so an artist
     * credited in more than one list counts once; for example featured ids 1 and 2, producer 2 and
     * writer 3 give 3. Primary artists are not counted.
     */
    public int getOtherArtistsCount() {
        Set<Long> artistIdSet = new HashSet<>();
        for (TinyArtist artist : featuredArtists) {
            artistIdSet.add(artist.getId());
        }
        for (TinyArtist artist : producerArtists) {
            artistIdSet.add(artist.getId());
        }
        for (TinyArtist artist : writerArtists) {
            artistIdSet.add(artist.getId());
        }
        return artistIdSet.size();
    }

    public List<TinyArtist> getWriterArtists() {
        return writerArtists;
    }

    public long getUpdatedByHumanAt() {
        return updatedByHumanAt;
    }

    /**
     * Treats a null list the same as an empty one.
     */
    public boolean hasMedia() {
        return !(mediaList == null || mediaList.size() == 0);
    }

    /**
     * Returns the first SoundCloud entry in list order, or null when there is none.
     */
    public Media getSoundCloud() {
        for (Media m : mediaList) {
            if (m.isSoundCloud()) {
                return m;
            }
        }
        return null;
    }

    /**
     * Checks YouTube first, so the list is scanned for SoundCloud only when no YouTube entry
     * exists.
     */
    public boolean hasPlayableMedia() {
        return hasYoutube() || hasSoundcloud();
    }

    public boolean hasVideo() {
        // Returns false early for a null or empty list; otherwise stops at the first video entry.
        if (!hasMedia()) return false;
        for (Media media : mediaList) {
            if (media.isVideo()) {
                return true;
            }
        }
        return false;
    }

    /**
     * First video in list order, or null; hasVideo uses the same isVideo test.
     */
    public Media getVideo() {
        for (Media media : this.mediaList) {
            if (media.isVideo()) return media;
        }
        return null;
    }

    public boolean hasYoutube() {
        for (Media media : mediaList) {
            if (media.isYoutube()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null anywhere along lyrics, its DOM or the child list raises NullPointerException, which
     * is caught and reported as no lyrics; a DOM with zero children also gives false.
     */
    public boolean hasLyrics() {
        try {
            return !lyrics.getDom().getChildren().isEmpty();
        } catch (NullPointerException e) {
            return false;
        }
    }

    public boolean hasSoundcloud() {
        for (Media media : mediaList) {
            if (media.isSoundCloud()) {
                return true;
            }
        }
        return false;
    }

    public List<SongRelationship> getSongRelationships() {
        return songRelationships;
    }

    public List<CustomPerformance> getCustomPerformances() {
        return customPerformances;
    }

    @Override
    public String getAppIndexingTitle() {
        // Falls back to the bare title when there are no primary artist names; otherwise joins
        // names and title with an em dash and no spaces, so names A and title T give A—T.
        if (getPrimaryArtistNames() == null) {
            return getTitle();
        }
        return getPrimaryArtistNames()
                + "\u2014"
                + getTitle();
    }

    @Override
    public String getAppIndexingUrl() {
        return getUrl();
    }

    public TinyAlbum getAlbum() {
        return album;
    }

    @Override
    public String getApiType() {
        return "song";
    }

    @Override
    public void setTiny(TinySong tiny) {
        tinySong = tiny;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        // Records a single entry mapping Saved.class to the string songs.
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Saved.class, "songs");
        return referringClasses;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // Gathers each nested Realm object and every list element for persistence; single
        // references are added as they are, even when null, and translations is not among them.
        List<Persisted> persisteds = new ArrayList<>();
        persisteds.addAll(verifiedAnnotationsBy);
        persisteds.add(descriptionAnnotation);
        persisteds.addAll(featuredArtists);
        persisteds.addAll(producerArtists);
        persisteds.addAll(writerArtists);
        persisteds.addAll(mediaList);
        persisteds.add(tinySong);
        persisteds.add(description);
        persisteds.add(lyrics);
        persisteds.add(trackingPaths);
        persisteds.add(currentUserMetadata);
        persisteds.add(album);
        persisteds.addAll(albums);
        persisteds.addAll(songRelationships);
        persisteds.addAll(customPerformances);
        persisteds.addAll(tags);
        return persisteds;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDescriptionAnnotation(Referent descriptionAnnotation) {
        this.descriptionAnnotation = descriptionAnnotation;
    }

    public void setDescriptionPreview(String descriptionPreview) {
        this.descriptionPreview = descriptionPreview;
    }

    public void setLastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    public String getSongArtPrimaryColor() {
        return songArtPrimaryColor;
    }

    public String getSongArtSecondaryColor() {
        return songArtSecondaryColor;
    }

    public String getSongArtTextColor() {
        return songArtTextColor;
    }


    @Override
    public boolean equals(Object other) {
        // Compares ids only, so it agrees with hashCode; any object that is not a Song, including
        // null, gives false.
        return other instanceof Song && ((Song) other).getId() == getId();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same result as
        // Long.hashCode; for id 5 this gives 5.
        return (int) (id ^ (id >>> 32));
    }

    public RealmList<TranslationSong> getTranslations() {
        return translations;
    }

    /**
     * Replaces the whole list reference rather than copying elements into the existing list.
     */
    public void setTranslations(RealmList<TranslationSong> translations) {
        this.translations = translations;
    }
}
