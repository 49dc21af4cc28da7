/*
 * Builds a form for adding a custom performance credit, made of a role label and an artist name,
 * to a song. Typing in either inline field sends a search through one shared debouncer and shows
 * the hits in a single results section. `currentAutocompleteMode` records which kind of results
 * arrived last, and `onItemClick` uses it to decide which field a tapped result fills. The Add
 * button is enabled only while both fields hold text. Tapping it passes the artist text, plus a
 * section built from the role text, to the registered listener.
 */
package com.jaldarix.android.flow.songcredits;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.CustomPerformanceRole;
import com.jaldarix.android.core.model.CustomPerformanceRoleList;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyArtist;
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
import com.jaldarix.android.view.list.item.SingleButtonItem;
import com.jaldarix.android.view.list.item.SongCreditsSectionHeaderItem;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user add a custom performance credit made of a role and an artist.
 */
public class SongCreditsAddCustomPerformanceFragment extends EditableContentFragment<Song> {
    private static final String AUTOCOMPLETE_TYPE_ROLE = "role";
    private static final String AUTOCOMPLETE_TYPE_ARTIST = "artist";
    /**
     * Sent as the type argument of every role autocomplete request.
     */
    private static final String TYPE_PERFORMANCE = "performance";

    private SongCreditsSection section;
    /**
     * Empty until the first batch of results arrives, so a result tap before then matches neither
     * branch in onItemClick and fills no field.
     */
    private String currentAutocompleteMode = "";
    private AutocompleteResultsSection resultsSection;
    private InlineEditableItemBindable roleBindable;
    private InlineEditableItemBindable artistBindable;
    private SingleButtonItem submitItem;
    /**
     * Read from the arguments bundle in onCreate and used only to enable or disable the role
     * field.
     */
    private boolean canCreateAdditionalRoles = false;

    /**
     * Pairs a query with the field it came from, so one debouncer can serve both fields and the
     * handler can choose the right endpoint.
     */
    private static final class AutocompleteSearch {
        final String type;
        final String query;

        AutocompleteSearch(String type, String query) {
            this.type = type;
            this.query = query;
        }
    }

    /**
     * Chooses the request by search type: role searches ask for at most 20 matches, and artist
     * searches use the artist autocomplete. Each success handler fills the shared results section
     * and switches the autocomplete mode.
     */
    private Debouncer<AutocompleteSearch> searchDebouncer = new Debouncer<AutocompleteSearch>() {
        @Override
        public void onDebouncedEvent(final AutocompleteSearch search) {
            if (search.type.equals(AUTOCOMPLETE_TYPE_ROLE)) {
                getGeniusApi().getCustomPerformanceAutocomplete(search.query, 20, TYPE_PERFORMANCE).enqueue(new AutocompleteResultCallback<CustomPerformanceRoleList>(search.query) {
                    @Override
                    public void onAutocompleteSuccess(CustomPerformanceRoleList autocompleteResults) {
                        onRolesResults(autocompleteResults);
                    }
                });
            } else if (search.type.equals(AUTOCOMPLETE_TYPE_ARTIST)) {
                getGeniusApi().getArtistsAutocomplete(search.query).enqueue(new AutocompleteResultCallback<TinyArtistList>(search.query) {
                    @Override
                    public void onAutocompleteSuccess(TinyArtistList searchResults) {
                        onArtistsResults(searchResults);
                    }

                });
            }

        }
    };

    /**
     * Only the flag goes into the arguments bundle, under "create_additional_role". The section is
     * set directly on the instance and is not part of the arguments.
     */
    public static SongCreditsAddCustomPerformanceFragment newInstance(long songID, SongCreditsSection section, boolean canCreateAdditionalRoles) {
        SongCreditsAddCustomPerformanceFragment fragment = new SongCreditsAddCustomPerformanceFragment();

        Bundle args = new Bundle();
        args.putBoolean("create_additional_role", canCreateAdditionalRoles);

        setArguments(fragment, songID, args);
        fragment.section = section;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The key must match the one written in newInstance; if args are absent, the field
            // keeps its false default.
            canCreateAdditionalRoles = args.getBoolean("create_additional_role");
        }

        final Context context = getContext();
        // Returning here leaves the bindables and the submit item null; updateSubmitButtonState
        // checks for that before it touches them.
        if (context == null) return;

        // Created without a header; each field's listener sets the header to the roles or artists
        // string, whichever field changed last.
        final AutocompleteResultsSection resultsSection = new AutocompleteResultsSection(null);
        resultsSection.setCreateNewVisible(true);


        roleBindable = new InlineEditableItemBindable(AUTOCOMPLETE_TYPE_ROLE, "", InlineEditableItemBindable.EditingMode.EDITING_INLINE);
        roleBindable.setPlaceholder(context.getString(R.string.additional_role));
        roleBindable.setAccessoryAvailable(false);
        // Only the role field depends on the flag; the artist field is always enabled.
        roleBindable.setEnabled(canCreateAdditionalRoles);
        roleBindable.setOnInlineTextChangedListener(new InlineEditableItemBindable.OnInlineTextChangedListener() {
            @Override
            public void onTextChanged(String previousText, String newText) {
                resultsSection.setHeaderText(getContext().getString(R.string.roles));
                // Cleared text empties the results and sends no search; Add is re-checked and
                // becomes disabled because this field is now empty.
                if (newText.isEmpty()) {
                    resultsSection.setContent(new ArrayList());
                    updateSubmitButtonState();
                } else {
                    resultsSection.setCreateNewText(newText);
                    searchCustomPerformances(newText);
                    // Re-evaluated after each edit. Add is enabled only when both role
                    // and artist are non-empty.
                    updateSubmitButtonState();
                }
            }
        });

        // Prefills the role with the label of the section passed to newInstance, when there is
        // one.
        if (section != null && section.getLabel() != null) {
            roleBindable.updateText(section.getLabel());
        }

        artistBindable = new InlineEditableItemBindable(AUTOCOMPLETE_TYPE_ARTIST, "", InlineEditableItemBindable.EditingMode.EDITING_INLINE);
        artistBindable.setPlaceholder(getContext().getString(R.string.artist_name));
        artistBindable.setAccessoryAvailable(false);
        artistBindable.setOnInlineTextChangedListener(new InlineEditableItemBindable.OnInlineTextChangedListener() {
            @Override
            public void onTextChanged(String previousText, String newText) {
                resultsSection.setHeaderText(getContext().getString(R.string.artists));
                if (newText.isEmpty()) {
                    resultsSection.setContent(new ArrayList());
                    updateSubmitButtonState();
                } else {
                    resultsSection.setCreateNewText(newText);
                    searchArtists(newText);
                    updateSubmitButtonState();
                }
            }
        });

        // The listeners above captured the local variable, which is the same object now stored in
        // the field that onItemClick and the result handlers use.
        this.resultsSection = resultsSection;

        submitItem = new SingleButtonItem(context.getString(R.string.add), false);
        submitItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing. Only the role text is wrapped into a
                // section; the artist text is passed on unchanged.
                if (addCustomPerformanceListener != null) {
                    SongCreditsSection section = SongCreditsSection.buildCustomPerformance(roleBindable.getText());
                    addCustomPerformanceListener.onAddCustomPerformance(artistBindable.getText(), section);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Never editable.
        setEditable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarManager().showUpButton();
    }

    @Override
    protected void loadInitialContentFromDatabase() {
        super.loadInitialContentFromDatabase();
    }

    @Override
    public void onEditButtonClick() {
        // Empty implementation to disable edit button. This fragment is never editable.
    }

    @Override
    public void onItemClick(Item item, View view) {
        super.onItemClick(item, view);

        // A tapped result goes to the field named by the last results type. For example, if role
        // results arrived last, the label fills the role field, and the create text and the list
        // are cleared.
        if (item instanceof AutocompleteResultItem) {
            String resultText = ((AutocompleteResultItem) item).getResult();
            if (currentAutocompleteMode.equals(AUTOCOMPLETE_TYPE_ROLE)) {
                roleBindable.updateText(resultText);
                resultsSection.setCreateNewText("");
                resultsSection.setContent(new ArrayList());
            } else if (currentAutocompleteMode.equals(AUTOCOMPLETE_TYPE_ARTIST)) {
                artistBindable.updateText(resultText);
                resultsSection.setCreateNewText("");
                resultsSection.setContent(new ArrayList());
            }
            KeyboardUtil.hideSoftKeyboard(getView());
        } else if (item instanceof AutocompleteCreateItem) {
            resultsSection.setContent(new ArrayList());
            KeyboardUtil.hideSoftKeyboard(getView());
        }
    }

    @Override
    protected List makeInitialListContent() {
        final List content = new ArrayList<>();

        Context context = getContext();
        if (context == null) {
            return content;
        }

        // Items appear in this order: header, role field, artist field, Add button, then results.
        content.add(new SongCreditsSectionHeaderItem(getContext().getString(R.string.add_additional_section)));
        content.add(new EditInlineTextItem(roleBindable));
        content.add(new EditInlineTextItem(artistBindable));
        content.add(submitItem);

        // Add autocomplete results last.
        content.add(resultsSection);

        return content;
    }

    /**
     * Example: role "Mixing" with an empty artist gives false; once both have text it gives true.
     */
    private void updateSubmitButtonState() {
        if (submitItem == null || roleBindable == null || artistBindable == null) return;

        boolean currentlyEnabled = submitItem.isEnabled();
        boolean shouldBeEnabled = !roleBindable.getText().isEmpty() && !artistBindable.getText().isEmpty();

        // setEnabled is called only when the state actually changes.
        if (currentlyEnabled != shouldBeEnabled) {
            submitItem.setEnabled(shouldBeEnabled);
        }
    }

    private void searchCustomPerformances(String query) {
        searchDebouncer.onEvent(new AutocompleteSearch(AUTOCOMPLETE_TYPE_ROLE, query));
    }

    private void searchArtists(String query) {
        searchDebouncer.onEvent(new AutocompleteSearch(AUTOCOMPLETE_TYPE_ARTIST, query));
    }

    /**
     * Only each role's label is shown, and the mode is set so that a tap fills the role field.
     */
    private void onRolesResults(CustomPerformanceRoleList results) {
        List<String> role_strings = new ArrayList<>();
        for (CustomPerformanceRole result : results) {
            role_strings.add(result.getLabel());
        }
        resultsSection.setContent(role_strings);
        currentAutocompleteMode = AUTOCOMPLETE_TYPE_ROLE;
    }

    /**
     * Shows artist names and sets the mode so that a tap fills the artist field.
     */
    private void onArtistsResults(TinyArtistList artists) {
        List<String> artist_strings = new ArrayList<>();
        for (TinyArtist artist : artists) {
            artist_strings.add(artist.getName());
        }
        resultsSection.setContent(artist_strings);
        currentAutocompleteMode = AUTOCOMPLETE_TYPE_ARTIST;

    }

    @Override
    protected void updatePersistentAd() {
        // Do nothing
    }

    @Override
    protected void reportAnalytics() {
        // Do nothing as this fragment not tracked.
    }

    /**
     * The listener must be set before Add is tapped, or the tap has no effect.
     */
    public void setAddCustomPerformanceListener(OnAddCustomPerformanceListener listener) {
        addCustomPerformanceListener = listener;
    }

    private OnAddCustomPerformanceListener addCustomPerformanceListener;

    public interface OnAddCustomPerformanceListener {
        /**
         * Called when user submits a custom performance.
         *
         * @param artistName name of the artist for performance
         * @param section    section for performance
         */
        void onAddCustomPerformance(String artistName, SongCreditsSection section);
    }
}
