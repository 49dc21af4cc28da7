/*
 * Declares get and set accessor pairs for a YouTube playlist resource: a string id, an ordered
 * list of video resources, a title, a description and a last-write timestamp.
 */
package io.realm;

import com.jaldarix.android.model.SongStoryYoutubeVideoResource;

import java.util.Date;

public interface SongStoryYoutubePlaylistResourceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Videos is a RealmList, so the playlist holds links to SongStoryYoutubeVideoResource objects
     * in list order rather than embedded copies.
     */
    public RealmList<SongStoryYoutubeVideoResource> realmGet$videos();
    public void realmSet$videos(RealmList<SongStoryYoutubeVideoResource> value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
