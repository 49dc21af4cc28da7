/*
 * A section with a fixed header and one dropdown for choosing how a song relates to another song.
 * Display labels and SongCreditsSection values are built as two lists in the same order and passed
 * side by side to the dropdown item. A choice made in the dropdown is stored in selectedSection
 * and then forwarded to the optional listener. hasSelectedSongRelationship reports whether any
 * choice exists, counting one given at construction.
 */
package com.jaldarix.android.view.list;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.jaldarix.android.view.list.item.SongCreditsSectionHeaderItem;
import com.jaldarix.android.view.list.item.SongRelationshipDropdownItem;
import com.xwray.groupie.Section;

import java.util.Arrays;
import java.util.List;

public class SongRelationshipTypesSection extends Section {

    private OnSongRelationshipTypeChangedListener listener;
    private SongCreditsSection selectedSection;

    public SongRelationshipTypesSection(@NonNull Context context, @Nullable SongCreditsSection selectedSection) {
        setHeader(new SongCreditsSectionHeaderItem(context.getString(R.string.add_song_relationship)));
        // The section stays visible even though its only body item is the dropdown.
        setHideWhenEmpty(false);

        this.selectedSection = selectedSection;

        // Keep this list in the same order as songCreditSections; the label at each position
        // belongs with the section at that position, such as remix_of with REMIX_OF.
        List<String> songCreditNames = Arrays.asList(
                context.getString(R.string.interpolates),
                context.getString(R.string.interpolated_by),
                context.getString(R.string.remix_of),
                context.getString(R.string.remixed_by),
                context.getString(R.string.live_version_of),
                context.getString(R.string.performed_live_as),
                context.getString(R.string.cover_of),
                context.getString(R.string.covered_by),
                context.getString(R.string.sampled_in),
                context.getString(R.string.samples)
        );

        List<SongCreditsSection> songCreditSections = Arrays.asList(
                SongCreditsSection.INTERPOLATES,
                SongCreditsSection.INTERPOLATED_BY,
                SongCreditsSection.REMIX_OF,
                SongCreditsSection.REMIXED_BY,
                SongCreditsSection.LIVE_VERSION_OF,
                SongCreditsSection.PERFORMED_LIVE_AS,
                SongCreditsSection.COVER_OF,
                SongCreditsSection.COVERED_BY,
                SongCreditsSection.SAMPLED_IN,
                SongCreditsSection.SAMPLES
        );

        SongRelationshipDropdownItem songRelationshipDropdownItem = new SongRelationshipDropdownItem(
                songCreditNames,
                songCreditSections,
                selectedSection,
                context.getString(R.string.select_song_relationship_type),
                songCreditSection -> {
                    // The field is updated before the listener runs, so a listener that calls
                    // hasSelectedSongRelationship already sees true.
                    this.selectedSection = songCreditSection;
                    // With no listener the choice is still recorded, just not reported.
                    if (listener != null) {
                        listener.onSongRelationshipTypeChanged(songCreditSection);
                    }
                }
        );

        add(songRelationshipDropdownItem);
    }

    /**
     * True when the constructor got a non-null section or after any pick in the dropdown.
     */
    public boolean hasSelectedSongRelationship() {
        return selectedSection != null;
    }

    /**
     * Replaces or clears the listener; earlier choices are not replayed to a new one.
     */
    public void setListener(@Nullable OnSongRelationshipTypeChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSongRelationshipTypeChangedListener {
        void onSongRelationshipTypeChanged(@NonNull SongCreditsSection songCreditsSection);
    }
}
