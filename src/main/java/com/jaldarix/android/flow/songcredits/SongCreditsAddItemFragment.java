/*
 * Shows a single search field for adding an artist to a song credits section, such as featured
 * artists, producers or writers. Every text change records the typed name, updates the "create"
 * row and passes the query to a debouncer, which fires an artist autocomplete request. Tapping a
 * result reports that artist's name to the listener, while tapping the create row reports the
 * typed text; either way the section passed to newInstance goes along with it.
 */
package com.jaldarix.android.flow.songcredits;

import android.os.Bundle;
import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyArtistList;
import com.jaldarix.android.core.model.editing.InlineEditableItemBindable;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.jaldarix.android.flow.base.EditableContentFragment;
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

/**
 * Fragment shown when the user adds an artist to a song credits section.
 */
public class SongCreditsAddItemFragment extends EditableContentFragment<Song> {

    /**
     * Identifier given to the inline editable bindable of the artist field.
     */
    public static String ARTIST_NAME_IDENTIFIER = "artist";

    private AutocompleteResultsSection resultsSection;
    private SongCreditsSection section;
    /**
     * Holds the last query that passed the debouncer.
     */
    private String currentSearchTerm = "";
    /**
     * Holds the text as typed, which the create item shows and submits.
     */
    private String typedArtistName = "";
    /**
     * Created in onCreate and wrapped once in artistItem, which is reused each time the list
     * content is built.
     */
    private InlineEditableItemBindable artistSearchBindable;
    private EditInlineTextItem artistItem;

    /**
     * currentSearchTerm is updated when the request is queued, not when its response arrives; the
     * artist list is handed to the results section as is.
     */
    private Debouncer<String> searchDebouncer = new Debouncer<String>() {
        @Override
        public void onDebouncedEvent(final String query) {
            getGeniusApi().getArtistsAutocomplete(query).enqueue(new AutocompleteResultCallback<TinyArtistList>(query) {
                @Override
                public void onAutocompleteSuccess(TinyArtistList results) {
                    resultsSection.setContent(results);
                }
            });
            currentSearchTerm = query;
        }
    };
    private OnItemAddedListener onItemAddedListener;

    /**
     * The section is stored on the instance and not in the arguments bundle.
     */
    public static SongCreditsAddItemFragment newInstance(long songID, SongCreditsSection section) {
        SongCreditsAddItemFragment f = new SongCreditsAddItemFragment();
        setArguments(f, songID);
        f.section = section;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the custom performance form, the header here is fixed to the artists string.
        resultsSection = new AutocompleteResultsSection(getContext().getString(R.string.artists));
        resultsSection.setCreateNewVisible(true);

        artistSearchBindable = new InlineEditableItemBindable(ARTIST_NAME_IDENTIFIER, "", InlineEditableItemBindable.EditingMode.EDITING_INLINE);
        artistSearchBindable.setPlaceholder(getContext().getString(R.string.add_an_artist));
        artistSearchBindable.setAccessoryAvailable(false);
        artistSearchBindable.setOnInlineTextChangedListener(new InlineEditableItemBindable.OnInlineTextChangedListener() {
            @Override
            public void onTextChanged(String previousText, String newText) {
                // The create text and typedArtistName follow each keystroke right away, while only
                // the search goes through the debouncer; empty text is also passed to search.
                resultsSection.setCreateNewText(newText);
                typedArtistName = newText;
                search(newText);
            }
        });
        artistItem = new EditInlineTextItem(artistSearchBindable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no view or context, setEditable is skipped.
        if (getView() == null || getContext() == null) return;

        // Never editable.
        setEditable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarManager().showUpButton();
    }

    @Override
    protected void updatePersistentAd() {
        // Do nothing
    }

    @Override
    protected void reportAnalytics() {
        // Do nothing
    }

    @Override
    protected List makeInitialListContent() {
        final List content = new ArrayList<>();

        // The header wording depends on the type of the section being added to.
        content.add(new SongCreditsSectionHeaderItem(getHeaderItemText()));
        content.add(artistItem);

        // Add autocomplete results last.
        content.add(resultsSection);

        return content;
    }

    @Override
    public void onEditButtonClick() {
        // Empty implementation to disable edit button. This fragment is never editable.
    }

    @Override
    public void onItemClick(Item item, View view) {
        super.onItemClick(item, view);

        // Both branches hide the keyboard and then call onItemAddedListener, so a listener must be
        // set before any item is clicked.
        if (item instanceof AutocompleteCreateItem) {
            KeyboardUtil.hideSoftKeyboard(getView());
            onItemAddedListener.onItemAdded(typedArtistName, section);
        } else if (item instanceof AutocompleteResultItem) {
            KeyboardUtil.hideSoftKeyboard(getView());
            onItemAddedListener.onItemAdded(((AutocompleteResultItem) item).getResult(), section);
        }
    }

    private void search(String query) {
        searchDebouncer.onEvent(query);
    }

    /**
     * Returns an empty string when there is no context or when the section type is none of the
     * three handled cases. The section must be non-null here.
     */
    private String getHeaderItemText() {
        if (getContext() == null)
            return "";
        switch (section.getType()) {
            case FEATURED_ARTISTS:
                return getContext().getString(R.string.add_to_featured_artists);
            case PRODUCER_ARTISTS:
                return getContext().getString(R.string.add_to_producers);
            case WRITER_ARTISTS:
                return getContext().getString(R.string.add_to_writers);
        }
        return "";
    }

    public void setOnItemAddedListener(OnItemAddedListener l) {
        onItemAddedListener = l;
    }

    public interface OnItemAddedListener {
        /**
         * Used for both tapping an item and tapping the add button in the dropdown. Return either selected artist or manually entered one as name.
         *
         * @param name        name of the artist either selected from the results list or manually entered
         * @param fromSection the context section of the adding process
         */
        void onItemAdded(String name, SongCreditsSection fromSection);
    }
}
