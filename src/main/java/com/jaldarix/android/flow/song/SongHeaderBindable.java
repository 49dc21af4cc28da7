/*
 * Exposes a song's header data to data binding as observable properties: the title, a cached
 * artwork URL, page-view and concurrent-viewer counts with their formatted text, and visibility
 * flags for the description, metadata and action areas. setSong stores the song, marks it as full
 * and calls notifyChange, so every bound property is read again. Until then, the getters that
 * check the song return "", 0 or false. The private has* helpers read the song directly and are
 * reached only behind the hasFullSong check.
 */
package com.jaldarix.android.flow.song;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldarix.android.R;
import com.jaldarix.android.core.util.AccessibilityUtils;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.TextUtil;

import java.util.List;

public class SongHeaderBindable extends BaseObservable {

    private Song song;
    /**
     * Becomes true on the first setSong and is never reset; all description and metadata flags
     * require it.
     */
    private boolean hasFullSong = false;
    /**
     * Cache for the artwork URL; empty means it has not been read yet.
     */
    private String songArtworkUrl = "";

    @Bindable
    public String getTitle() {
        return song != null ? song.getTitle() : "";
    }

    @Bindable
    public String getHeaderImageUrl() {
        // The first call with a song copies its artwork URL into the cache, and later calls return
        // the cached value. setSong does not clear the cache, so a URL read earlier is kept.
        if (songArtworkUrl.isEmpty()) {
            return song != null ? songArtworkUrl = song.getSongArtImageArtworkUrl() : "";
        }
        return songArtworkUrl;
    }

    @Bindable
    boolean isDescriptionEnabled() {
        // The short-circuit keeps hasDescription, which reads the song, from running before
        // setSong.
        return hasFullSong() && hasDescription();
    }

    @Bindable
    public int getNumPageViews() {
        // A song without stats reports 0, which hides the page-view line.
        if (song != null && song.getStats() != null) {
            return song.getStats().getPageviews();
        }
        return 0;
    }

    @Bindable
    public boolean getPageViewsVisible() {
        return getNumPageViews() > 0;
    }

    /**
     * Chooses the plural form from the song's own count and fills it with numPageViews formatted
     * by TextUtil.formatLargeNumber.
     */
    public String getPageViews(View view, int numPageViews) {
        return view.getContext().getResources().getQuantityString(R.plurals.views, getNumPageViews(), TextUtil.formatLargeNumber(numPageViews));
    }

    /**
     * Joins the accessibility reading of the formatted count and the localized views word with a
     * single space.
     */
    public String getPageViewsContentDescription(View view, int numPageViews) {
        String countText = TextUtil.formatLargeNumber(numPageViews);
        return AccessibilityUtils.INSTANCE.getAccessibilityLabelForLargeNumber(countText, view.getContext()) + " " + view.getContext().getString(R.string.views);
    }

    @Bindable
    public boolean getConcurrentsVisible() {
        return getNumConcurrents() > 0;
    }

    /**
     * Formats the count with thousands separators into viewing_now, while page views use the
     * large-number format.
     */
    public String getConcurrents(View view, int numConcurrents) {
        return view.getContext().getResources().getString(R.string.viewing_now, TextUtil.formatWithCommas(numConcurrents));
    }

    @Bindable
    public int getNumConcurrents() {
        if (song != null && song.getStats() != null) {
            return song.getStats().getConcurrents();
        }
        return 0;
    }

    /**
     * Accepts any song, including null, and raises hasFullSong either way.
     */
    public void setSong(Song song) {
        this.song = song;
        hasFullSong = true;
        notifyChange();
    }

    private Song getFullSong() {
        return song;
    }

    private boolean hasFullSong() {
        return hasFullSong;
    }

    private boolean hasYouTubeVideo() {
        return song.hasYoutube();
    }

    private boolean hasLyrics() {
        return song.hasLyrics();
    }

    @Bindable
    public boolean isDescriptionOrCreateButtonOrPlayButtonVisible() {
        // True after setSong when the song has a description, lyrics or a YouTube video.
        return hasFullSong && (hasDescription() || hasLyrics() || hasYouTubeVideo());
    }

    @Bindable
    public boolean isMetadataVisible() {
        // A full song without stats is reported through ErrorReporter and hides the metadata; this
        // runs on every binding read.
        if (hasFullSong()) {
            if (getFullSong().getStats() == null) {
                ErrorReporter.log("Stats is null in song " + getFullSong().toString());
                return false;
            } else {
                return true;
            }
        } else{
            return false;
        }
    }

    /**
     * Returns true as soon as any annotation is accepted; an empty list gives false.
     */
    private boolean isAcceptedDescriptionAnnotation() {
        List<Annotation> annotations = song.getDescriptionAnnotation().getAnnotations();
        for (int i = 0; i < annotations.size(); i++) {
            if (annotations.get(i).isAccepted()) {
                return true;
            }
        }
        return false;
    }

    @Bindable
    public boolean isDescriptionVisible() {
        return hasFullSong() && hasDescription() && isAcceptedDescriptionAnnotation();
    }

    @Bindable
    public String getDescription() {
        // Because replace works left to right without overlap, three breaks in a row become two:
        // "a\n\n\nb" gives "a\n\nb".
        if (hasFullSong()) {
            // Collapse two consecutive line breaks into a single line break.
            return song.getDescriptionPreview().replace("\n\n", "\n");
        }
        return "";
    }

    private boolean hasDescription() {
        // True when the description annotation does not need exegesis, or when the preview still
        // has text after trimming whitespace.
        return !getFullSong().getDescriptionAnnotation().needsExegesis()
                || !getFullSong().getDescriptionPreview().trim().isEmpty();
    }

    public long getSongId() {
        // 0 stands for no song.
        return song != null ? song.getId() : 0;
    }

}
