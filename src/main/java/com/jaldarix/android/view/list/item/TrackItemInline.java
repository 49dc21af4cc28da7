/*
 * Renders one track in an inline album track list, highlighting the current track and marking
 * missing lyrics. The constructor picks a ViewType once, from whether this row is the current one
 * and from the two lyrics flags. Bind styles the row from that type, and getViewType returns it so
 * views are recycled only within one style. equals and hashCode compare position, track count,
 * current index, digits, title and track number, so list diffs treat rows with the same shown data
 * as unchanged.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Track;
import com.jaldarix.android.core.util.ThemeUtil;
import com.jaldarix.android.databinding.ItemTrackInlineBinding;
import com.xwray.groupie.databinding.BindableItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TrackItemInline extends BindableItem<ItemTrackInlineBinding> {
    private final Track track;
    private final int trackPosition;
    private final int numTracks;
    private final int currentTrack;
    private final int digits;
    private final ViewType viewType;

    /**
     * trackPosition and currentTrack use the same index scale; numTracks - 1 is the last position,
     * and digits is passed straight to the binding.
     */
    public TrackItemInline(Track track, int trackPosition, int numTracks, int currentTrack, int digits, boolean showsMissingLyrics, boolean missingLyrics) {
        this.track = track;
        this.trackPosition = trackPosition;
        this.numTracks = numTracks;
        this.currentTrack = currentTrack;
        this.digits = digits;

        // Decision table: without showsMissingLyrics, the type is CURRENT or DEFAULT. With it,
        // missingLyrics gives CURRENT_MISSING or MISSING, and otherwise DISABLED, whether or not
        // this is the current row.
        if (currentTrack == trackPosition) {
            if (!showsMissingLyrics) {
                this.viewType = ViewType.CURRENT;
            } else {
                if (missingLyrics) {
                    this.viewType = ViewType.CURRENT_MISSING;
                } else {
                    this.viewType = ViewType.DISABLED;
                }
            }
        } else {
            if (!showsMissingLyrics) {
                this.viewType = ViewType.DEFAULT;
            } else {
                if (missingLyrics) {
                    this.viewType = ViewType.MISSING;
                } else {
                    this.viewType = ViewType.DISABLED;
                }
            }
        }
    }

    @Override
    public void bind(ItemTrackInlineBinding binding, int position) {
        binding.setTrack(track);
        binding.setDigits(digits);
        binding.setShowSeparator(shouldShowSeparator());

        final String title = track.getSong().getTitle();

        // Only the two current types set the active background. Separate view types per style keep
        // a recycled view from carrying another style's background or colour.
        if (viewType == ViewType.DEFAULT) {
            binding.title.setText(title);
        } else if (viewType == ViewType.CURRENT) {
            binding.title.setText(title);

            binding.container.setBackgroundResource(R.drawable.square_active);
        } else if (viewType == ViewType.CURRENT_MISSING) {
            final String name = title + " " + binding.getRoot().getContext().getString(R.string.missing_lyrics);
            binding.title.setText(name);

            binding.container.setBackgroundResource(R.drawable.square_active);
        } else if (viewType == ViewType.MISSING) {
            final String name = title + " " + binding.getRoot().getContext().getString(R.string.missing_lyrics);
            binding.title.setText(name);
        } else if (viewType == ViewType.DISABLED) {
            // DISABLED rows get the missing-lyrics suffix too, plus secondary text colour, and the
            // root stops taking clicks.
            final String name = title + " " + binding.getRoot().getContext().getString(R.string.missing_lyrics);
            binding.title.setText(name);
            binding.title.setTextColor(ThemeUtil.getColor(binding.getRoot().getContext(), R.attr.textAndIconsSecondary));
            binding.getRoot().setClickable(false);
        }
    }

    private Boolean shouldShowSeparator() {
        // Hides the separator on the last row and on the row just above the current one. For
        // example, with 5 tracks and current 2, rows 1 and 4 have none.
        return trackPosition != numTracks - 1 && trackPosition != currentTrack - 1;
    }

    @Override
    public int getLayout() {
        return R.layout.item_track_inline;
    }

    public Track getTrack() {
        return track;
    }

    @Override
    public int getViewType() {
        // An enum constant's hashCode is fixed for the run and differs between constants, giving
        // one view type per style.
        return this.viewType.hashCode();
    }

    @Override
    public Map<String, Object> getExtras() {
        Map<String, Object> map = new HashMap<>();
        // Marks this row as part of an inline album group for code that reads item extras.
        map.put("inline_album_group", true);
        return map;
    }

    @Override
    public long getId() {
        // The item id is the song's id, so getSong() must be non-null here, as it must in bind.
        return track.getSong().getId();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares; Arrays.hashCode accepts a null track number.
        return Arrays.hashCode(new Object[]{this.trackPosition, this.numTracks, this.currentTrack, this.digits, this.track.getSong().getTitle(), this.track.getNumber()});
    }

    @Override
    public boolean equals(final Object potentialTrackItem) {
        if (this == potentialTrackItem) {
            return true;
        }
        if (potentialTrackItem == null || getClass() != potentialTrackItem.getClass()) {
            return false;
        }
        final TrackItemInline otherItem = (TrackItemInline) potentialTrackItem;

        // The track number check is null-safe: two null numbers match, and a null never matches a
        // non-null.
        return this.trackPosition == otherItem.trackPosition &&
                this.numTracks == otherItem.numTracks &&
                this.currentTrack == otherItem.currentTrack &&
                this.digits == otherItem.digits &&
                this.track.getSong().getTitle().equals(otherItem.getTrack().getSong().getTitle()) &&
                (this.track.getNumber() != null ?
                        this.track.getNumber().equals(otherItem.getTrack().getNumber()) :
                        otherItem.getTrack().getNumber() == null);
    }

    private enum ViewType {
        CURRENT, CURRENT_MISSING, DEFAULT, MISSING, DISABLED
    }

}
