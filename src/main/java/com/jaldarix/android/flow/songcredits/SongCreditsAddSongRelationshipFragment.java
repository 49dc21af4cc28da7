/*
 * Lets the user choose a relationship type and then search for a song to link to the current song.
 * The types section reports each choice into selectedSection, and once a type is chosen the song
 * title field becomes part of the list. Title changes go through a debouncer to a song search. The
 * first section of the response fills two lists kept at the same indexes, one of display strings
 * and one of songs. A tapped display string is matched back to its song, which is reported to the
 * listener together with the selected relationship type.
 */
package com.jaldarix.android.flow.songcredits;

import android.os.Bundle;
import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.editing.InlineEditableItemBindable;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.jaldarix.android.core.model.search.Hit;
import com.jaldarix.android.core.model.search.SearchSectionList;
import com.jaldarix.android.flow.base.EditableContentFragment;
import com.jaldarix.android.view.Debouncer;
import com.jaldarix.android.view.list.AutocompleteResultsSection;
import com.jaldarix.android.view.list.SongRelationshipTypesSection;
import com.jaldarix.android.view.list.item.AutocompleteResultItem;
import com.jaldarix.android.view.list.item.EditInlineTextItem;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a relationship type and search for a song to add as a song relationship.
 */

public class SongCreditsAddSongRelationshipFragment extends EditableContentFragment<Song> {

    /**
     * Identifier given to the inline editable bindable of the title field.
     */
    private static String SONG_TITLE_IDENTIFIER = "song";

    private SongRelationshipTypesSection relationshipTypesSection;
    private AutocompleteResultsSection autocompleteResultsSection;
    private InlineEditableItemBindable songTitleBindable;
    private SongCreditsSection section;
    /**
     * Starts equal to section when the view is created and then follows the user's type choice; it
     * is the section passed to onSongAdded.
     */
    private SongCreditsSection selectedSection;
    private OnSongAddedListener onSongAddedListener;
    private String currentSearchQuery = "";
    /**
     * Holds the display strings, at the same indexes as the songs in results.
     */
    private final ArrayList<String> autocompleteResults = new ArrayList<>();
    private final ArrayList<TinySong> results = new ArrayList<>();

    /**
     * Records the query and requests the first page of song search results.
     */
    private Debouncer<String> searchDebouncer = new Debouncer<String>() {
        @Override
        public void onDebouncedEvent(final String query) {
            currentSearchQuery = query;
            getGeniusApi().searchSongs(query, 1).enqueue(new AutocompleteResultCallback<SearchSectionList>(query) {
                @Override
                public void onAutocompleteSuccess(SearchSectionList searchResults) {
                    onAutoCompleteResults(searchResults);
                }
            });
        }
    };

    /**
     * The section is stored on the instance and not in the arguments bundle.
     */
    public static SongCreditsAddSongRelationshipFragment newInstance(long songID, SongCreditsSection section) {
        SongCreditsAddSongRelationshipFragment f = new SongCreditsAddSongRelationshipFragment();
        setArguments(f, songID);
        f.section = section;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws if the fragment is not attached at this point.
        relationshipTypesSection = new SongRelationshipTypesSection(requireContext(), section);
        relationshipTypesSection.setListener(new SongRelationshipTypesSection.OnSongRelationshipTypeChangedListener() {
            @Override
            public void onSongRelationshipTypeChanged(SongCreditsSection newSelection) {
                // Stores the new choice for later callbacks, then asks for a content refresh.
                SongCreditsAddSongRelationshipFragment.this.selectedSection = newSelection;
                refreshLocalContentFromDatabase();
            }
        });

        songTitleBindable = new InlineEditableItemBindable(SONG_TITLE_IDENTIFIER, "", InlineEditableItemBindable.EditingMode.EDITING_INLINE);
        songTitleBindable.setPlaceholder(getString(R.string.song_title));
        songTitleBindable.setAccessoryAvailable(false);
        songTitleBindable.setOnInlineTextChangedListener(new InlineEditableItemBindable.OnInlineTextChangedListener() {
            @Override
            public void onTextChanged(String previousText, String newText) {
            // Every change, including clearing the field, is passed to the debouncer.
            search(newText);
            }
        });

        this.autocompleteResultsSection = new AutocompleteResultsSection(getContext().getString(R.string.songs));
        this.setEditable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here rather than in onCreate, so until the user picks a type, onSongAdded receives
        // the section given to newInstance.
        selectedSection = section;
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarManager().showUpButton();
    }

    @Override
    protected List makeInitialListContent() {
        final List content = new ArrayList<>();
        content.add(relationshipTypesSection);
        // The title field is included only once a relationship type is selected.
        if (relationshipTypesSection.hasSelectedSongRelationship()) {
            content.add(new EditInlineTextItem(songTitleBindable));
        }
        content.add(autocompleteResultsSection);

        return content;
    }

    @Override
    public void onItemClick(Item item, View view) {
        super.onItemClick(item, view);
        if (item instanceof AutocompleteResultItem) {
            String selectedResult = ((AutocompleteResultItem)item).getResult();
            // The two lists share indexes, so the position of the matching display string picks
            // the song; each index whose string matches triggers its own callback.
            for (int i = 0; i < autocompleteResults.size(); i++) {
                if (autocompleteResults.get(i).equals(selectedResult)) {
                    TinySong song = results.get(i);
                    onSongAddedListener.onSongAdded(song, selectedSection);
                }
            }
        }
    }

    /**
     * Returns the section given to newInstance, not the user's current choice.
     */
    public SongCreditsSection getSection() {
        return section;
    }

    public void setOnSongAddedListener(OnSongAddedListener onSongAddedListener) {
        this.onSongAddedListener = onSongAddedListener;
    }

    private void search(String query) {
        searchDebouncer.onEvent(query);
    }

    private void onAutoCompleteResults (SearchSectionList searchResults) {
        // Only the first section of the response is read, and each hit's result is cast to
        // TinySong; both lists are rebuilt from scratch.
        List<Hit> hits = searchResults.get(0).getHits();
        autocompleteResults.clear();
        results.clear();
        for (Hit hit : hits) {
            TinySong song = (TinySong) hit.getResult();
            // For example, a hit titled "Song A" whose primary artist names are "Artist B" is
            // shown as "Song A by Artist B".
            autocompleteResults.add(song.getTitle() + " by " + song.getPrimaryArtistNames());
            results.add(song);
        }
        autocompleteResultsSection.setContent(autocompleteResults);
    }

    @Override
    protected void updatePersistentAd() {
        // Do nothing
    }

    @Override
    protected void reportAnalytics() {
        // Do nothing as this fragment not tracked.
    }

    @Override
    public void onEditButtonClick() {
        // Empty implementation to disable edit button. This fragment is never editable.
    }

    public interface OnSongAddedListener {
        /**
         * Called when a song is picked from the results list.
         *
         * @param song        selected song from the results list
         * @param fromSection the context section of the adding process
         */
        void onSongAdded(TinySong song, SongCreditsSection fromSection);
    }
}
