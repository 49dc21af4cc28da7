/*
 * Callback contract through which screens pass navigation and media requests to whatever object
 * implements it. Several actions come as overloads, such as artists by id or by object and videos
 * by URL, song or link node, so a caller passes whatever it holds. It also covers entering and
 * leaving the song screen, search, voice and music recognition.
 */
package com.jaldarix.android;

import android.view.View;

import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.Author;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.model.SoundcloudTrack;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.model.node.LinkNode;

public interface NavigationListener extends LoginListener {

    void onSongClicked(long songId);

    void onArtistClicked(long artistId);

    void onArtistClicked(Artist artist);

    void onAuthorClicked(Author author);

    void onUserClicked(User user);

    void onAnnotatableClicked(Annotatable annotatable);

    void onLinkClicked(LinkNode linkNode, long annotationId);

    void onSearchClicked();

    void onAuthorsClicked(Annotation annotation);

    void onArtistsClicked(Song song);

    void onDescriptionClicked(Song song);

    void onVideoClicked(String url);

    void onVideoClicked(Song song);

    void onVideoClicked(LinkNode linkNode);

    void onAudioPlayClicked(Song song, SoundcloudTrack track);

    void onEnterSongFragment(boolean hasAudio);

    void onTitleClicked(Song song);

    void onLeaveSongFragment();

    /**
     * Redeclared from LoginListener with the same signature, so one implementation satisfies both
     * interfaces.
     */
    @Override
    void onSignInClicked();

    void onMusicRecognitionRequested(View sourceView);

    void onVoiceSearchRequested();

    void onGracenoteLyricsLookupFailed(String title, String artist, String gracenoteID);
}
