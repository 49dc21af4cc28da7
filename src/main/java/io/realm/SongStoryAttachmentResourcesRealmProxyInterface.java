/*
 * Accessor pairs for an attachment's resources: one link to a YouTube video resource and one to a
 * playlist resource, each read and set independently, plus a last-write date.
 */
package io.realm;

import com.jaldarix.android.model.SongStoryYoutubePlaylistResource;
import com.jaldarix.android.model.SongStoryYoutubeVideoResource;

import java.util.Date;

public interface SongStoryAttachmentResourcesRealmProxyInterface {
    public SongStoryYoutubeVideoResource realmGet$youtubeVideo();
    public void realmSet$youtubeVideo(SongStoryYoutubeVideoResource value);
    public SongStoryYoutubePlaylistResource realmGet$youtubePlaylist();
    public void realmSet$youtubePlaylist(SongStoryYoutubePlaylistResource value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
