/*
 * Declares the accessor contract for a full song record, the largest interface here, with a
 * realmGet$ reader and a realmSet$ writer of matching type for each field. Scalar fields are
 * strings and longs. Nested data is reached through single links to other model types, or through
 * RealmList links for to-many parts such as media, tags, albums and the three artist roles.
 */
package io.realm;

import com.jaldarix.android.model.Album;
import com.jaldarix.android.model.CustomPerformance;
import com.jaldarix.android.model.Media;
import com.jaldarix.android.model.Referent;
import com.jaldarix.android.model.RichText;
import com.jaldarix.android.model.SongRelationship;
import com.jaldarix.android.model.Tag;
import com.jaldarix.android.model.TinyAlbum;
import com.jaldarix.android.model.TinyArtist;
import com.jaldarix.android.model.TinySong;
import com.jaldarix.android.model.TinySongStory;
import com.jaldarix.android.model.TinyUser;
import com.jaldarix.android.model.TrackingData;
import com.jaldarix.android.model.TrackingPaths;
import com.jaldarix.android.model.UserMetadata;

import java.util.Date;

public interface SongRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * A link to the reduced TinySong type; its fields are separate from the fields declared in
     * this interface.
     */
    public TinySong realmGet$tinySong();
    public void realmSet$tinySong(TinySong value);
    public RichText realmGet$description();
    public void realmSet$description(RichText value);
    public RealmList<Media> realmGet$mediaList();
    public void realmSet$mediaList(RealmList<Media> value);
    public RealmList<Tag> realmGet$tags();
    public void realmSet$tags(RealmList<Tag> value);
    public RealmList<TrackingData> realmGet$trackingData();
    public void realmSet$trackingData(RealmList<TrackingData> value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    /**
     * The release date is held as a String, not a Date, so any parsing or ordering has to happen
     * outside these accessors.
     */
    public String realmGet$releaseDate();
    public void realmSet$releaseDate(String value);
    /**
     * A list of full Album objects sits beside the single TinyAlbum link below; the two use
     * different types and are set independently of each other.
     */
    public RealmList<Album> realmGet$albums();
    public void realmSet$albums(RealmList<Album> value);
    public TinyAlbum realmGet$album();
    public void realmSet$album(TinyAlbum value);
    /**
     * All three artist lists use the TinyArtist type; the role is given only by which accessor
     * pair is used.
     */
    public RealmList<TinyArtist> realmGet$featuredArtists();
    public void realmSet$featuredArtists(RealmList<TinyArtist> value);
    public RealmList<TinyArtist> realmGet$producerArtists();
    public void realmSet$producerArtists(RealmList<TinyArtist> value);
    public RealmList<TinyArtist> realmGet$writerArtists();
    public void realmSet$writerArtists(RealmList<TinyArtist> value);
    public String realmGet$bopUrl();
    public void realmSet$bopUrl(String value);
    public Referent realmGet$descriptionAnnotation();
    public void realmSet$descriptionAnnotation(Referent value);
    public String realmGet$descriptionPreview();
    public void realmSet$descriptionPreview(String value);
    public String realmGet$songArtImageUrl();
    public void realmSet$songArtImageUrl(String value);
    public RealmList<CustomPerformance> realmGet$customPerformances();
    public void realmSet$customPerformances(RealmList<CustomPerformance> value);
    public RealmList<TinyUser> realmGet$verifiedAnnotationsBy();
    public void realmSet$verifiedAnnotationsBy(RealmList<TinyUser> value);
    public TrackingPaths realmGet$trackingPaths();
    public void realmSet$trackingPaths(TrackingPaths value);
    /**
     * These two timestamps are raw longs, and this interface does not fix their unit, unlike
     * lastWriteDate, which is a Date.
     */
    public long realmGet$lyricsUpdatedAt();
    public void realmSet$lyricsUpdatedAt(long value);
    public long realmGet$updatedByHumanAt();
    public void realmSet$updatedByHumanAt(long value);
    /**
     * Lyrics use the same RichText type as the description above, so both are held as Node trees.
     */
    public RichText realmGet$lyrics();
    public void realmSet$lyrics(RichText value);
    public String realmGet$recordingLocation();
    public void realmSet$recordingLocation(String value);
    public RealmList<SongRelationship> realmGet$songRelationships();
    public void realmSet$songRelationships(RealmList<SongRelationship> value);
    public UserMetadata realmGet$currentUserMetadata();
    public void realmSet$currentUserMetadata(UserMetadata value);
    public String realmGet$songStoryEmbedUrl();
    public void realmSet$songStoryEmbedUrl(String value);
    public String realmGet$twitterShareMessage();
    public void realmSet$twitterShareMessage(String value);
    public TinySongStory realmGet$songStory();
    public void realmSet$songStory(TinySongStory value);
    /**
     * The date of the last write, declared the same way in each interface of this set.
     */
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
