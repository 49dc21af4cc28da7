/*
 * Declares get and set accessor pairs for a full song story: its numeric id, API path, the song it
 * belongs to, YouTube playback details, an ordered card list, the song that comes next and a
 * last-write timestamp.
 */
package io.realm;

import com.jaldarix.android.model.SongStoryCard;

import java.util.Date;

public interface SongStoryRealmProxyInterface {
    /**
     * Both id and songID are primitive longs, so they cannot be null and default to zero.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public long realmGet$songID();
    public void realmSet$songID(long value);
    public String realmGet$songTitleWithArtists();
    public void realmSet$songTitleWithArtists(String value);
    public String realmGet$youtubeVideoID();
    public void realmSet$youtubeVideoID(String value);
    /**
     * The YouTube start point is held as a String, not a number, so any arithmetic on it first
     * needs a parse.
     */
    public String realmGet$youtubeStart();
    public void realmSet$youtubeStart(String value);
    /**
     * Cards is a RealmList of SongStoryCard links, so the order of the cards in the story is the
     * order of this list.
     */
    public RealmList<SongStoryCard> realmGet$cards();
    public void realmSet$cards(RealmList<SongStoryCard> value);
    /**
     * The next-up song is kept as a numeric id plus an API path string rather than as a link to
     * another story object.
     */
    public long realmGet$nextUpSongID();
    public void realmSet$nextUpSongID(long value);
    public String realmGet$nextUpAPIPath();
    public void realmSet$nextUpAPIPath(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
