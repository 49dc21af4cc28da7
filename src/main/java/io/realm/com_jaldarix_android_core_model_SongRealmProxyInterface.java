/*
 * Declares Realm getter and setter pairs for a full song record, the largest of these interfaces,
 * and Realm's proxy for the model overrides them so that a managed object reads and writes through
 * the database. Alongside scalars such as the long id, URL, color and date strings, and an int
 * comment count, it links to single TinyAlbum, UserMetadata, TrackingData, TrackingPaths,
 * TinySong, RichText and Referent objects. It also holds RealmLists of albums, artists, media,
 * translations, tags, users, song relationships and custom performances. Every getter has a setter
 * of the same type.
 */
package io.realm;

import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.CustomPerformance;
import com.jaldarix.android.core.model.Media;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.SongRelationship;
import com.jaldarix.android.core.model.Tag;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.TrackingData;
import com.jaldarix.android.core.model.TrackingPaths;
import com.jaldarix.android.core.model.TranslationSong;
import com.jaldarix.android.core.model.UserMetadata;

import java.util.Date;

public interface com_jaldarix_android_core_model_SongRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * album holds a single TinyAlbum link, while albums below holds a list of full Album objects.
     * The interface keeps no rule tying the two together.
     */
    public TinyAlbum realmGet$album();
    public void realmSet$album(TinyAlbum value);
    public RealmList<Album> realmGet$albums();
    public void realmSet$albums(RealmList<Album> value);
    public String realmGet$bopUrl();
    public void realmSet$bopUrl(String value);
    public UserMetadata realmGet$currentUserMetadata();
    public void realmSet$currentUserMetadata(UserMetadata value);
    public String realmGet$recordingLocation();
    public void realmSet$recordingLocation(String value);
    /**
     * The release date is kept twice as text, once in releaseDate and once in
     * releaseDateForDisplay. Neither is a Date, so comparing them as dates needs parsing.
     */
    public String realmGet$releaseDate();
    public void realmSet$releaseDate(String value);
    public String realmGet$releaseDateForDisplay();
    public void realmSet$releaseDateForDisplay(String value);
    public String realmGet$songArtImageUrl();
    public void realmSet$songArtImageUrl(String value);
    public String realmGet$songArtImageArtworkUrl();
    public void realmSet$songArtImageArtworkUrl(String value);
    public String realmGet$songStoryEmbedUrl();
    public void realmSet$songStoryEmbedUrl(String value);
    /**
     * The three song-art colors are plain Strings, and the interface fixes no format for them.
     */
    public String realmGet$songArtPrimaryColor();
    public void realmSet$songArtPrimaryColor(String value);
    public String realmGet$songArtSecondaryColor();
    public void realmSet$songArtSecondaryColor(String value);
    public String realmGet$songArtTextColor();
    public void realmSet$songArtTextColor(String value);
    public TrackingData realmGet$trackingData();
    public void realmSet$trackingData(TrackingData value);
    public TrackingPaths realmGet$trackingPaths();
    public void realmSet$trackingPaths(TrackingPaths value);
    public String realmGet$twitterShareMessage();
    public void realmSet$twitterShareMessage(String value);
    /**
     * Featured, producer and writer credits are three separate RealmLists of the same TinyArtist
     * type, so one artist may appear in more than one of them.
     */
    public RealmList<TinyArtist> realmGet$featuredArtists();
    public void realmSet$featuredArtists(RealmList<TinyArtist> value);
    public RealmList<TinyArtist> realmGet$producerArtists();
    public void realmSet$producerArtists(RealmList<TinyArtist> value);
    public RealmList<TinyArtist> realmGet$writerArtists();
    public void realmSet$writerArtists(RealmList<TinyArtist> value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public RealmList<Media> realmGet$mediaList();
    public void realmSet$mediaList(RealmList<Media> value);
    /**
     * lyricsUpdatedAt and updatedByHumanAt are primitive longs, unlike the Date in lastWriteDate.
     * An unset value therefore reads as a number and can never be null.
     */
    public long realmGet$lyricsUpdatedAt();
    public void realmSet$lyricsUpdatedAt(long value);
    public long realmGet$updatedByHumanAt();
    public void realmSet$updatedByHumanAt(long value);
    public RealmList<TranslationSong> realmGet$translations();
    public void realmSet$translations(RealmList<TranslationSong> value);
    public String realmGet$descriptionPreview();
    public void realmSet$descriptionPreview(String value);
    /**
     * tinySong links this full record to a separate TinySong object that carries its own id.
     * Nothing here keeps the two ids in step.
     */
    public TinySong realmGet$tinySong();
    public void realmSet$tinySong(TinySong value);
    public RealmList<Tag> realmGet$tags();
    public void realmSet$tags(RealmList<Tag> value);
    public RealmList<TinyUser> realmGet$verifiedAnnotationsBy();
    public void realmSet$verifiedAnnotationsBy(RealmList<TinyUser> value);
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    /**
     * lyrics and description are both RichText links, while descriptionPreview is a plain String
     * and descriptionAnnotation is a Referent link.
     */
    public RichText realmGet$lyrics();
    public void realmSet$lyrics(RichText value);
    public RichText realmGet$description();
    public void realmSet$description(RichText value);
    public Referent realmGet$descriptionAnnotation();
    public void realmSet$descriptionAnnotation(Referent value);
    public RealmList<SongRelationship> realmGet$songRelationships();
    public void realmSet$songRelationships(RealmList<SongRelationship> value);
    public RealmList<CustomPerformance> realmGet$customPerformances();
    public void realmSet$customPerformances(RealmList<CustomPerformance> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
