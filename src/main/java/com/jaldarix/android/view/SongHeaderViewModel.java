/*
 * Supplies the song page header's bindable values from two optional sources: a full Song, which
 * wins whenever it is set, and a TinySong used as a fallback until the full song arrives. Each
 * getter checks the full song first, then the tiny one, then returns an empty or zero default.
 * Both setters call notifyChange so every bound property is read again, and they can be called in
 * either order. When the song story is visible, the concurrents and page-view rows are hidden.
 */
package com.jaldarix.android.view;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldarix.android.R;
import com.jaldarix.android.media.SongStoryPresentationCoordinator;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.TextUtil;

/**
 * View model for song page header view
 */
public class SongHeaderViewModel extends BaseObservable {

    private TinySong tinySong;
    private Song song;

    /**
     * With only the tiny song, the description area is shown so that the ellipsis placeholder from
     * getDescription can fill it; with the full song, it is shown only when isDescriptionEmpty is
     * false.
     */
    @Bindable
    public boolean isDescriptionVisible() {
        if (hasFullSong()) {
            return !isDescriptionEmpty();
        } else {
            return tinySong != null;
        }
    }

    @Bindable
    public String getDescription() {
        if (hasFullSong()) {
            return song.getDescriptionPreview();
        }
        else if (tinySong != null) {
            // The ellipsis stands in for a description that is still loading, since only the tiny
            // song is present.
            return "\u2026";
        }
        else {
            return "";
        }
    }

    /**
     * Counts the description as empty when its annotation reports needing exegesis or when the
     * preview is blank after trimming, so a preview of "  " gives true. Callers must ensure the
     * full song is set.
     */
    private boolean isDescriptionEmpty() {
        return getFullSong().getDescriptionAnnotation().needsExegesis() || getFullSong().getDescriptionPreview().trim().isEmpty();
    }

    private boolean hasFullSong() {
        return song != null;
    }

    public TinyArtist getPrimaryArtist() {
        if (hasFullSong()) {
            return song.getPrimaryArtist();
        } else {
            return tinySong != null ? tinySong.getPrimaryArtist() : null;
        }
    }

    /**
     * Unlike the other getters, this assumes at least one of song or tinySong is set; with
     * neither, it throws a NullPointerException.
     */
    public long getSongId() {
        return song != null ? song.getId() : tinySong.getId();
    }

    @Bindable
    public String getArtist() {
        if (hasFullSong() && song.getPrimaryArtist() != null) {
            return song.getPrimaryArtist().getName();
        } else if (tinySong != null && tinySong.getPrimaryArtist() != null) {
            return tinySong.getPrimaryArtist().getName();
        }
        return "";
    }

    @Bindable
    public String getTitle() {
        if (song != null) {
            return song.getTitle();
        } else if (tinySong != null) {
            return tinySong.getTitle();
        }
        return "";
    }

    /**
     * Stricter than isDescriptionVisible: only a full song with a real description enables it, so
     * the ellipsis placeholder is visible but not enabled.
     */
    @Bindable
    boolean isDescriptionEnabled() {
        return hasFullSong() && !isDescriptionEmpty();
    }

    @Bindable
    public String getHeaderImageUrl() {
        if (song != null) {
            return song.getHeaderImageUrl();
        } else if (tinySong != null) {
            return tinySong.getHeaderImageUrl();
        }
        return "";
    }

    /**
     * Missing stats or a zero count hide the row, as does a visible song story.
     */
    @Bindable
    public boolean getConcurrentsVisible() {
        return getNumConcurrents() > 0 && !getSongStoryVisible();
    }

    public String getConcurrents(View view, int concurrents) {
        return view.getContext().getResources().getString(R.string.viewing_now, TextUtil.formatWithCommas(concurrents));
    }

    @Bindable
    public int getNumConcurrents() {
        if (song != null && song.getStats() != null) {
            return song.getStats().getConcurrents();
        } else if (tinySong != null && tinySong.getStats() != null) {
            return tinySong.getStats().getConcurrents();
        }
        return 0;
    }

    @Bindable
    public boolean getPageViewsVisible() {
        return getNumPageViews() > 0 && !getSongStoryVisible();
    }

    /**
     * The plural form is chosen from getNumPageViews, not from the pageviews argument, which only
     * supplies the formatted number, for example 1200 shown as "1,200".
     */
    public String getPageViews(View view, int pageviews) {
        return view.getContext().getResources().getQuantityString(R.plurals.views, getNumPageViews(), TextUtil.formatWithCommas(pageviews));
    }

    /**
     * Needs the full song with stats; a full song with null stats is logged through ErrorReporter
     * and hides the metadata instead of failing.
     */
    @Bindable
    public boolean isMetadataVisible() {
        if (hasFullSong()) {
            if (getFullSong().getStats() == null) {
                ErrorReporter.log("Stats is null in song " + getFullSong().toString());
                return false;
            }
            return true;
        }
        return false;
    }

    @Bindable
    public int getNumPageViews() {
        if (song != null && song.getStats() != null) {
            return song.getStats().getPageviews();
        } else if (tinySong != null && tinySong.getStats() != null) {
            return tinySong.getStats().getPageviews();
        }
        return 0;
    }

    private Song getFullSong() {
        return song;
    }

    public void setTinySong(TinySong tinySong) {
        this.tinySong = tinySong;
        notifyChange();
    }

    public void setSong(Song song) {
        this.song = song;
        notifyChange();
    }

    @Bindable
    public boolean getSongStoryVisible() {
        Song song = getFullSong();
        // Reads only the full song, so a tiny song alone gives false.
        return song != null && song.hasSongStory() && SongStoryPresentationCoordinator.isSongStoriesAvailable();
    }
}
