/*
 * Lets the user pick a song to attach to a song-credits relationship type. The relationship-type
 * section at the top sets selectedSection and refreshes the list. Once that section reports a
 * selected relationship, an inline title field appears. Its text changes are debounced into a song
 * search. Each search fills two parallel lists, display labels and songs, by index. A tapped label
 * is mapped back through that index to its song, which goes with selectedSection to the listener
 * the caller registered through setOnSongAddedListener.
 */
package com.jaldarix.android.flow.song.songcredits;

import android.os.Bundle;
import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.base.EditableContentFragment;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.editing.InlineEditableItemBindable;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.jaldarix.android.core.model.search.Hit;
import com.jaldarix.android.core.model.search.SearchSectionList;
import com.jaldarix.android.view.Debouncer;
import com.jaldarix.android.view.list.AutocompleteResultsSection;
import com.jaldarix.android.view.list.GeniusGroupAdapter;
import com.jaldarix.android.view.list.SongRelationshipTypesSection;
import com.jaldarix.android.view.list.item.AutocompleteResultItem;
import com.jaldarix.android.view.list.item.EditInlineTextItem;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;

public class SongCreditsAddSongRelationshipFragment extends EditableContentFragment<Song> {

    private static String SONG_TITLE_IDENTIFIER = "song";

    public static SongCreditsAddSongRelationshipFragment newInstance(long songId, SongCreditsSection selectedRelationshipSection) {
        SongCreditsAddSongRelationshipFragment fragment = new SongCreditsAddSongRelationshipFragment();
        setArguments(fragment, songId);
        // The relationship type is stored on the instance. onCreate uses it to build the type
        // section, and onViewCreated copies it into selectedSection as the starting choice.
        fragment.section = selectedRelationshipSection;
        return fragment;
    }

    public interface OnSongAddedListener {
        void onSongAdded(TinySong song, SongCreditsSection relationshipType);
    }

    private String currentSearchQuery = "";

    /**
     * autocompleteResults[i] is the label shown for results[i]. Both lists are cleared and
     * refilled together, so their indices stay aligned.
     */
    private final ArrayList<String> autocompleteResults = new ArrayList<>();
    private final ArrayList<TinySong> results = new ArrayList<>();

    private SongCreditsSection section;
    /**
     * The type the user currently has chosen. This, not section, is passed to onSongAdded.
     */
    private SongCreditsSection selectedSection;
    private SongRelationshipTypesSection relationshipTypesSection;
    private InlineEditableItemBindable songTitleBindable;

    private AutocompleteResultsSection autocompleteResultsSection;

    private OnSongAddedListener onSongAddedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        relationshipTypesSection = new SongRelationshipTypesSection(requireContext(), section);
        relationshipTypesSection.setListener(new SongRelationshipTypesSection.OnSongRelationshipTypeChangedListener() {
            @Override
            public void onSongRelationshipTypeChanged(SongCreditsSection section) {
                selectedSection = section;
                // Whether the title field is shown depends on the selection (see
                // makeInitialListContent), so the list content is refreshed after each change.
                refreshLocalContentFromDatabase();
            }
        });
        songTitleBindable = new InlineEditableItemBindable(SONG_TITLE_IDENTIFIER, "", InlineEditableItemBindable.EditingMode.EDITING_INLINE);
        songTitleBindable.setPlaceholder(getString(R.string.song_title));
        songTitleBindable.setAccessoryAvailable(false);
        songTitleBindable.setOnInlineTextChangedListener(new InlineEditableItemBindable.OnInlineTextChangedListener() {
            @Override
            public void onTextChanged(String oldText, String newText) {
                // Every edit goes through the debouncer, so a search runs on the settled text
                // rather than on each keystroke.
                search(newText);
            }
        });
        autocompleteResultsSection = new AutocompleteResultsSection(getContext().getString(R.string.songs));
        setEditable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectedSection = section;
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarManager().showUpButton();
    }

    @Override
    public GeniusGroupAdapter createAdapter() {
        GeniusGroupAdapter adapter = new GeniusGroupAdapter(this);
        adapter.setSpanCount(getActivity().getResources().getInteger(R.integer.span_count_2));
        return adapter;
    }

    @Override
    protected List makeInitialListContent() {
        ArrayList items = new ArrayList<>();
        items.add(relationshipTypesSection);
        // The title field is added only after a relationship type has been selected.
        if (relationshipTypesSection.hasSelectedSongRelationship()) {
            items.add(new EditInlineTextItem(songTitleBindable));
        }
        items.add(autocompleteResultsSection);
        return items;
    }

    @Override
    protected void reportAnalytics() {

    }

    @Override
    public void onItemClick(Item item, View view) {
        super.onItemClick(item, view);
        if (item instanceof AutocompleteResultItem) {
            String result = ((AutocompleteResultItem) item).getResult();
            // Results are matched by label text, so the listener fires once for each index whose
            // label equals the tapped one.
            for (int i = 0; i < autocompleteResults.size(); i++) {
                if (autocompleteResults.get(i).equals(result)) {
                    TinySong song = results.get(i);
                    onSongAddedListener.onSongAdded(song, selectedSection);
                }
            }
        }
    }

    public SongCreditsSection getSection() {
        return section;
    }

    public void setOnSongAddedListener(OnSongAddedListener listener) {
        onSongAddedListener = listener;
    }

    private void search(String query) {
        searchDebouncer.onEvent(query);
    }

    private Debouncer<String> searchDebouncer = new Debouncer<String>() {
        @Override
        public void onDebouncedEvent(String event) {
            // The query that started this request is recorded and also handed to the callback.
            currentSearchQuery = event;
            // Only the first page of song results is requested.
            getGeniusApi().searchSongs(event, 1).enqueue(new AutocompleteResultCallback<SearchSectionList>(currentSearchQuery) {
                @Override
                public void onAutocompleteSuccess(SearchSectionList response) {
                    onAutoCompleteResults(response);
                }
            });
        }
    };

    private void onAutoCompleteResults(SearchSectionList response) {
        // Only the first section of the response is read, and each of its hits is cast to
        // TinySong.
        List<Hit> hits = response.get(0).getHits();
        autocompleteResults.clear();
        results.clear();
        for (Hit hit : hits) {
            TinySong song = (TinySong) hit.getResult();
            // For example, a song titled "Song A" whose primary artist names are "Artist B" is
            // shown as "Song A by Artist B".
            autocompleteResults.add(song.getTitle() + " by " + song.getPrimaryArtistNames());
            results.add(song);
        }
        autocompleteResultsSection.setContent(autocompleteResults);
    }

    @Override
    protected void updatePersistentAd() {

    }

    @Override
    public void onEditButtonClick() {

    }
}
