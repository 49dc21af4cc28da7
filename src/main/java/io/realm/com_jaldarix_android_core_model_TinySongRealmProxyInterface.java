/*
 * Declares Realm getter and setter pairs for a compact song record, the song type that
 * SavedSearch, SectionedHomePage, Song, SongRelationship and Track link to. It holds a long id, a
 * RealmList of TinyArtist with a matching names string, title and URL strings, counters, an
 * instrumental flag, a Stats link and a last-write Date.
 */
package io.realm;

import com.jaldarix.android.core.model.Stats;
import com.jaldarix.android.core.model.TinyArtist;

import java.util.Date;

public interface com_jaldarix_android_core_model_TinySongRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public RealmList<TinyArtist> realmGet$primaryArtists();
    public void realmSet$primaryArtists(RealmList<TinyArtist> value);
    public String realmGet$primaryArtistNames();
    public void realmSet$primaryArtistNames(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * annotationCount and pyongsCount are primitive longs, so they never read as null. TinyArticle
     * keeps its pyongsCount as an int instead.
     */
    public long realmGet$annotationCount();
    public void realmSet$annotationCount(long value);
    public boolean realmGet$instrumental();
    public void realmSet$instrumental(boolean value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public long realmGet$pyongsCount();
    public void realmSet$pyongsCount(long value);
    public String realmGet$lyricsState();
    public void realmSet$lyricsState(String value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    /**
     * stats is a single Stats object link, so unlike the primitive fields it may point to no
     * object.
     */
    public Stats realmGet$stats();
    public void realmSet$stats(Stats value);
    public String realmGet$fullTitle();
    public void realmSet$fullTitle(String value);
    public String realmGet$songArtImageUrl();
    public void realmSet$songArtImageUrl(String value);
    public String realmGet$songArtImageArtworkUrl();
    public void realmSet$songArtImageArtworkUrl(String value);
    public String realmGet$headerImageUrl();
    public void realmSet$headerImageUrl(String value);
}
