/*
 * Supplies data-binding values for a song page header from either a full Song or a lighter
 * TinySong, preferring the full song whenever one is set. The tiny song lets the header show the
 * title, artist, image and stats before the full song arrives. The description and metadata need
 * the full song, and the description shows a "…" placeholder until it arrives. Each setter calls
 * notifyChange so that all bindable values are re-read. The view counts are hidden once the full
 * song has a song story.
 */
package com.jaldarix.android.flow.song;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.TextUtil;

public class SongHeaderViewModel extends BaseObservable {

    /**
     * Both may be set at once. Every getter checks song first, so setting a tiny song after the
     * full song changes nothing visible.
     */
    @Nullable private Song song;
    @Nullable private TinySong tinySong;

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
        } else {
            if (tinySong != null) {
                return "…";
            } else {
                return "";
            }
        }
    }

    /**
     * Counts as empty when the description annotation needs exegesis or the preview is blank after
     * trimming; call it only when a full song is set.
     */
    private boolean isDescriptionEmpty() {
        return getFullSong().getDescriptionAnnotation().needsExegesis() || getFullSong().getDescriptionPreview().trim().isEmpty();
    }

    private boolean hasFullSong() {
        return song != null;
    }

    @Nullable
    public TinyArtist getPrimaryArtist() {
        if (hasFullSong()) {
            return song.getPrimaryArtist();
        } else if (tinySong != null) {
            return tinySong.getPrimaryArtist();
        }

        return null;
    }

    /**
     * Precondition: at least one of song or tinySong is set.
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
        } else {
            return "";
        }
    }

    @Bindable
    public String getTitle() {
        if (song != null) {
            return song.getTitle();
        } else if (tinySong != null) {
            return tinySong.getTitle();
        } else {
            return "";
        }
    }

    /**
     * Unlike isDescriptionVisible, the tiny-song placeholder never enables the description.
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
        } else {
            return "";
        }
    }

    @Bindable
    public boolean getConcurrentsVisible() {
        // A positive concurrent count is shown only while no song story is visible; for example,
        // 12 viewers on a song with a story hides the line.
        return getNumConcurrents() > 0 && !getSongStoryVisible();
    }

    public String getConcurrents(View view, int concurrents) {
            return view.getContext().getResources().getString(R.string.viewing_now, TextUtil.formatWithCommas(concurrents));
    }

    @Bindable
    public int getNumConcurrents() {
        if (song != null && song.getStats() != null) {
            return song.getStats().getConcurrents();
        } else if (tinySong != null && tinySong.getStats() != null){
            return tinySong.getStats().getConcurrents();
        } else {
            return 0;
        }
    }

    @Bindable
    public boolean getPageViewsVisible() {
        return getNumPageViews() > 0 && !getSongStoryVisible();
    }

    /**
     * The plural form is chosen from the model's own page-view count, while the displayed number
     * comes from numViews. The two agree only when the binding passes getNumPageViews.
     */
    public String getPageViews(View view, int numViews) {
        return view.getContext().getResources().getQuantityString(R.plurals.views, getNumPageViews(), TextUtil.formatWithCommas(numViews));
    }

    /**
     * Without a full song the metadata stays hidden. A full song with null stats is logged to the
     * error reporter and also hides it.
     */
    @Bindable
    public boolean isMetadataVisible() {
        if (hasFullSong()) {
            if (getFullSong().getStats() == null) {
                ErrorReporter.log("Stats is null in song " + getFullSong().toString());
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Bindable
    public int getNumPageViews() {
        if (song != null && song.getStats() != null) {
            return song.getStats().getPageviews();
        } else if (tinySong != null && tinySong.getStats() != null) {
            return tinySong.getStats().getPageviews();
        } else {
            return  0;
        }
    }

    private Song getFullSong() {
        return song;
    }

    public void setTinySong(@NonNull TinySong tinySong) {
        this.tinySong = tinySong;
        notifyChange();
    }

    public void setSong(@NonNull Song song) {
        this.song = song;
        notifyChange();
    }

    @Bindable
    public boolean getSongStoryVisible() {
        Song song = getFullSong();
        return song != null && song.hasSongStory();
    }
}
