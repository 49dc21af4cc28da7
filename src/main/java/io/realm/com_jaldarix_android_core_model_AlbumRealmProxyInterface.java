/*
 * Declares the accessor pair for each persisted album field, with getter and setter sharing one
 * type. Counts and dates sit beside links to other model types. Some are single, such as TinyAlbum
 * and a Referent; others are lists, such as tracks and leaderboard.
 */
package io.realm;

import com.jaldarix.android.core.model.LeaderboardItem;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.Track;
import com.jaldarix.android.core.model.UserMetadata;

import java.util.Date;

public interface com_jaldarix_android_core_model_AlbumRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public TinyAlbum realmGet$tinyAlbum();
    public void realmSet$tinyAlbum(TinyAlbum value);
    /**
     * releaseDate and releaseDateForDisplay are both Strings, not Date values like lastWriteDate,
     * so no date type checks them.
     */
    public String realmGet$releaseDate();
    public void realmSet$releaseDate(String value);
    public String realmGet$releaseDateForDisplay();
    public void realmSet$releaseDateForDisplay(String value);
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    /**
     * songPageviews is a long, while commentCount is an int, so the two counts have different
     * ranges.
     */
    public long realmGet$songPageviews();
    public void realmSet$songPageviews(long value);
    public String realmGet$descriptionPreview();
    public void realmSet$descriptionPreview(String value);
    public Referent realmGet$descriptionAnnotation();
    public void realmSet$descriptionAnnotation(Referent value);
    public RealmList<Track> realmGet$tracks();
    public void realmSet$tracks(RealmList<Track> value);
    public UserMetadata realmGet$currentUserMetadata();
    public void realmSet$currentUserMetadata(UserMetadata value);
    public RealmList<LeaderboardItem> realmGet$leaderboard();
    public void realmSet$leaderboard(RealmList<LeaderboardItem> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
