/*
 * Builds a screen for adding one artist to an existing credits section. Each edit in the single
 * search field updates the create-new row, stores the typed text and feeds a debounced artist
 * autocomplete whose results fill the list below. Tapping a suggestion reports its text, and
 * tapping create-new reports the text as typed. Both go to the listener together with the section
 * given to newInstance, and the header text is chosen from that section's type. The listener must
 * be set before the user taps an item.
 */
package com.jaldarix.android.flow.song.songcredits;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.base.EditableContentFragment;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyArtistList;
import com.jaldarix.android.core.model.editing.InlineEditableItemBindable;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.jaldarix.android.util.KeyboardUtil;
import com.jaldarix.android.view.Debouncer;
import com.jaldarix.android.view.list.AutocompleteResultsSection;
import com.jaldarix.android.view.list.item.AutocompleteCreateItem;
import com.jaldarix.android.view.list.item.AutocompleteResultItem;
import com.jaldarix.android.view.list.item.EditInlineTextItem;
import com.jaldarix.android.view.list.item.SongCreditsSectionHeaderItem;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;

public class SongCreditsAddItemFragment extends EditableContentFragment<Song> {
    /**
     * Key of the artist search bindable.
     */
    public static String ARTIST_NAME_IDENTIFIER = "artist";
    /**
     * Set only by newInstance and passed back unchanged with each added item; getHeaderItemText
     * needs it to be non-null.
     */
    private SongCreditsSection section;

    private EditInlineTextItem artistItem;
    private InlineEditableItemBindable artistSearchBindable;
    private OnItemAddedListener onItemAddedListener;
    private AutocompleteResultsSection resultsSection;
    /**
     * The query the debouncer last sent to the API.
     */
    private String currentSearchTerm = "";
    /**
     * The raw field text, updated on every edit before debouncing.
     */
    private String typedArtistName = "";

    public static SongCreditsAddItemFragment newInstance(long songId, SongCreditsSection section) {
        SongCreditsAddItemFragment songCreditsAddItemFragment = new SongCreditsAddItemFragment();
        setArguments(songCreditsAddItemFragment, songId);
        songCreditsAddItemFragment.section = section;
        return songCreditsAddItemFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate requires an attached context, since it reads getContext() directly.
        resultsSection = new AutocompleteResultsSection(getContext().getString(R.string.artists));
        resultsSection.setCreateNewVisible(true);
        artistSearchBindable = new InlineEditableItemBindable(ARTIST_NAME_IDENTIFIER, "", InlineEditableItemBindable.EditingMode.EDITING_INLINE);
        artistSearchBindable.setPlaceholder(getContext().getString(R.string.add_an_artist));
        artistSearchBindable.setAccessoryAvailable(false);
        artistSearchBindable.setOnInlineTextChangedListener(new InlineEditableItemBindable.OnInlineTextChangedListener() {
            @Override
            public void onTextChanged(String key, String text) {
                // Blank text gets no special handling: it still updates the create-new row and
                // goes to the search.
                resultsSection.setCreateNewText(text);
                typedArtistName = text;
                search(text);
            }
        });

        artistItem = new EditInlineTextItem(artistSearchBindable);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setEditable(false) runs only when both a view and a context are present.
        if (getView() != null && getContext() != null) {
            setEditable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarManager().showUpButton();
    }

    @Override
    public void onEditButtonClick() {

    }

    @Override
    protected void reportAnalytics() {

    }

    @Override
    protected void updatePersistentAd() {
    }

    @Override
    protected List makeInitialListContent() {
        List items = new ArrayList();
        // Order is header (from the section type), then the search field, then the results.
        items.add(new SongCreditsSectionHeaderItem(getHeaderItemText()));
        items.add(artistItem);
        items.add(resultsSection);
        return items;
    }

    @Override
    public void onItemClick(Item item, View view) {
        super.onItemClick(item, view);
        // Both branches hide the keyboard and report to the listener with the same section; they
        // differ only in which text is reported.
        if (item instanceof AutocompleteCreateItem) {
            KeyboardUtil.hideSoftKeyboard(getView());
            // Reports the text as typed, not the last debounced query.
            // The listener has no null check here and must be set before any click.
            onItemAddedListener.onItemAdded(typedArtistName, section);
        } else if (item instanceof AutocompleteResultItem) {
            KeyboardUtil.hideSoftKeyboard(getView());
            onItemAddedListener.onItemAdded(((AutocompleteResultItem) item).getResult(), section);
        }
    }

    private void search(String text) {
        searchDebouncer.onEvent(text);
    }

    /**
     * Sends one artist request for each text the debouncer lets through, and sets the results
     * straight into the section.
     */
    private Debouncer<String> searchDebouncer = new Debouncer<String>() {
        @Override
        public void onDebouncedEvent(final String text) {
            getGeniusApi().getArtistsAutocomplete(text).enqueue(new AutocompleteResultCallback<TinyArtistList>(text) {
                @Override
                public void onAutocompleteSuccess(TinyArtistList tinyArtists) {
                    resultsSection.setContent(tinyArtists);
                }
            });
            // Recorded when the request is sent, before its response arrives.
            currentSearchTerm = text;
        }
    };

    /**
     * Maps the section type to a title; for example, WRITER_ARTISTS gives add_to_writers. Any
     * other type, or a missing context, gives an empty header.
     */
    private String getHeaderItemText() {
        if (getContext() == null) {
            return "";
        }
        @StringRes int titleRes;
        switch (section.getType()) {
            case FEATURED_ARTISTS:
                titleRes = R.string.add_to_featured_artists;
                break;
            case PRODUCER_ARTISTS:
                titleRes = R.string.add_to_producers;
                break;
            case WRITER_ARTISTS:
                titleRes = R.string.add_to_writers;
                break;
            default:
                return "";
        }
        return getContext().getString(titleRes);
    }

    public void setOnItemAddedListener(OnItemAddedListener onItemAddedListener) {
        this.onItemAddedListener = onItemAddedListener;
    }

    /**
     * Receives the chosen or typed artist name and the section it should be added to.
     */
    public interface OnItemAddedListener {
        void onItemAdded(String itemName, SongCreditsSection section);
    }
}
