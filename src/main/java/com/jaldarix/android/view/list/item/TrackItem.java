/*
 * Binds one album track row: an optional track number, the song title, page-view and
 * concurrent-viewer counts, and a missing-lyrics marker. Each part is shown or hidden through
 * binding flags, and content descriptions are built for accessibility. When lyrics aren't complete
 * and the user isn't a contributor, the row is greyed and disabled. The view type is the track's
 * hash, so rows are recycled only among tracks with the same hash.
 */
package com.jaldarix.android.view.list.item;

import android.content.Context;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Track;
import com.jaldarix.android.core.util.AccessibilityUtils;
import com.jaldarix.android.core.util.TextUtil;
import com.jaldarix.android.core.util.ThemeUtil;
import com.jaldarix.android.databinding.ItemTrackBinding;
import com.xwray.groupie.databinding.BindableItem;

public class TrackItem extends BindableItem<ItemTrackBinding> {
    private final Track track;
    /**
     * Filled from the constructor's isContributor argument, not from a login check.
     */
    private final boolean isLoggedIn;
    private final boolean showSeparator;

    public TrackItem(Track track, boolean isContributor, boolean showSeparator) {
        this.track = track;
        this.isLoggedIn = isContributor;
        this.showSeparator = showSeparator;
    }

    @Override
    public void bind(ItemTrackBinding binding, int position) {
        Context context = binding.getRoot().getContext();

        // The number is a boxed Integer; null hides the number view rather than showing text.
        if (track.getNumber() != null) {
            binding.setNumber(Integer.toString(track.getNumber()));
            binding.textTrackNumber.setContentDescription(context.getString(R.string.track_number,
                    track.getNumber().toString()));
            binding.setShouldShowNumber(true);
        } else {
            binding.setShouldShowNumber(false);
        }

        // Without a song, this bind sets no title, counts or separator.
        if (track.getSong() != null) {
            binding.setTitle(track.getSong().getTitle());

            // Views are shown only when positive; a count of zero hides the view-count text.
            if (track.getSong().getStats().getPageviews() > 0) {
                binding.setShouldShowViews(true);
                String fullViews = TextUtil.formatLargeNumber(track.getSong().getStats().getPageviews());
                binding.setViews(fullViews);
                String description = AccessibilityUtils.INSTANCE.getAccessibilityLabelForLargeNumber(fullViews, context) + " " + context.getString(R.string.views);
                binding.textTrackViewCount.setContentDescription(description);
            } else {
                binding.setShouldShowViews(false);
            }

            // Concurrent viewers are shown only above 10, so a count of exactly 10 or less stays
            // hidden.
            if (track.getSong().getStats().getConcurrents() > 10) {
                binding.setShouldShowConcurrent(true);
                final String fullConcurrent = TextUtil.formatLargeNumber(track.getSong().getStats().getConcurrents());
                binding.setConcurrent(fullConcurrent);
                final String description = context.getString(
                        R.string.viewing_now,
                        AccessibilityUtils.INSTANCE.getAccessibilityLabelForLargeNumber(fullConcurrent, context));
                binding.textTrackConcurrentCount.setContentDescription(description);
            } else {
                binding.setShouldShowConcurrent(false);
            }

            // Any lyrics state other than exactly "complete" appends the missing-lyrics label;
            // calling equals on the state means a null state throws.
            if (!track.getSong().getLyricsState().equals("complete")) {
                binding.setTitle(track.getSong().getTitle() + " " + binding.getRoot().getContext().getString(R.string.missing_lyrics));
                // Only non-contributors get the secondary text colour and a disabled root;
                // contributors can still use the row.
                if (!isLoggedIn) {
                    binding.textTrackTitle.setTextColor(
                            ThemeUtil.getColor(context, android.R.attr.textColorSecondary));
                    binding.getRoot().setEnabled(false);
                }
            }

            binding.setShowSeparator(showSeparator);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_track;
    }

    @Override
    public int getViewType() {
        // Each distinct track hash gets its own view type, so a recycled view comes only from a
        // row with the same track hash.
        return this.track.hashCode();
    }

    public Track getTrack() {
        return track;
    }
}
