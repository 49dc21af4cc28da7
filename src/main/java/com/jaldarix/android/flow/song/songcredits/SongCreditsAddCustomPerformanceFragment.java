/*
 * Builds a form for adding a custom performance credit, with a role field and an artist field that
 * share one debounced autocomplete search and one results section below them. Typing in either
 * field sets the results header for that field. Blank text empties the list; other text sends a
 * search tagged with the field's type. When results arrive, currentAutocompleteMode records which
 * field they belong to, so a tapped suggestion fills that field. The Add button is enabled only
 * while both fields hold text, and a click passes the artist text and a section built from the
 * role text to the registered listener.
 */
package com.jaldarix.android.flow.song.songcredits;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.base.EditableContentFragment;
import com.jaldarix.android.core.model.CustomPerformanceRole;
import com.jaldarix.android.core.model.CustomPerformanceRoleList;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinyArtistList;
import com.jaldarix.android.core.model.editing.InlineEditableItemBindable;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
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

public class SongCreditsAddCustomPerformanceFragment extends EditableContentFragment<Song> {
    private static final String AUTOCOMPLETE_TYPE_ARTIST = "artist";
    private static final String AUTOCOMPLETE_TYPE_ROLE = "role";

    private static final String TYPE_PERFORMANCE = "performance";

    private SingleButtonItem submitItem;
    private AutocompleteResultsSection resultsSection;

    private InlineEditableItemBindable roleBindable;
    private InlineEditableItemBindable artistBindable;

    private OnAddCustomPerformanceListener addCustomPerformanceListener;
    private SongCreditsSection section;
    /**
     * Empty until the first results arrive. After each result set it holds "role" or "artist",
     * naming the field that a tapped suggestion fills.
     */
    private String currentAutocompleteMode = "";
    /**
     * Controls whether the role field can be edited; onCreate reads it from the arguments.
     */
    private boolean canCreateAdditionalRoles = false;

    public static SongCreditsAddCustomPerformanceFragment newInstance(long songId,
                                                                      SongCreditsSection section,
                                                                      boolean canCreateAdditionalRoles) {
        SongCreditsAddCustomPerformanceFragment fragment = new SongCreditsAddCustomPerformanceFragment();
        Bundle args = new Bundle();
        // Only this flag lives in the arguments; the section is kept in a plain field on the
        // instance.
        args.putBoolean("create_additional_role", canCreateAdditionalRoles);
        setArguments(fragment, songId, args);
        fragment.section = section;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            canCreateAdditionalRoles = getArguments().getBoolean("create_additional_role");
        }
        // Without a context, onCreate stops here and leaves the bindables, the results section and
        // the submit item null. makeInitialListContent and updateSubmitButtonState both handle
        // that case.
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Kept in a local so the listeners below can capture it, then copied to the field further
        // down. The header starts null because each field's listener sets its own.
        final AutocompleteResultsSection resultsSection = new AutocompleteResultsSection(null);
        resultsSection.setCreateNewVisible(true);
        roleBindable = new InlineEditableItemBindable(AUTOCOMPLETE_TYPE_ROLE, "", InlineEditableItemBindable.EditingMode.EDITING_INLINE);
        roleBindable.setPlaceholder(context.getString(R.string.additional_role));
        roleBindable.setAccessoryAvailable(false);
        // When the flag is false, the role field is shown but cannot be edited, and any label
        // prefilled from section stays as it is.
        roleBindable.setEnabled(canCreateAdditionalRoles);
        roleBindable.setOnInlineTextChangedListener(new InlineEditableItemBindable.OnInlineTextChangedListener() {
            @Override
            public void onTextChanged(String key, String text) {
                resultsSection.setHeaderText(getContext().getString(R.string.roles));
                // Blank text clears the suggestions without sending a request. Otherwise the
                // create-new row mirrors the text and a role search is queued.
                if (text.isEmpty()) {
                    resultsSection.setContent(new ArrayList());
                } else {
                    resultsSection.setCreateNewText(text);
                    searchCustomPerformances(text);
                }
                // Runs on every edit, including clearing, so the button follows both fields.
                updateSubmitButtonState();
            }
        });

        // Prefills the role with the label of the section passed in, when there is one.
        if (section != null && section.getLabel() != null) {
            roleBindable.updateText(section.getLabel());
        }

        artistBindable = new InlineEditableItemBindable(AUTOCOMPLETE_TYPE_ARTIST, "", InlineEditableItemBindable.EditingMode.EDITING_INLINE);
        artistBindable.setPlaceholder(getContext().getString(R.string.artist_name));
        artistBindable.setAccessoryAvailable(false);
        artistBindable.setOnInlineTextChangedListener(new InlineEditableItemBindable.OnInlineTextChangedListener() {
            @Override
            public void onTextChanged(String key, String text) {
                resultsSection.setHeaderText(getContext().getString(R.string.artists));
                if (text.isEmpty()) {
                    resultsSection.setContent(new ArrayList());
                } else {
                    resultsSection.setCreateNewText(text);
                    searchArtists(text);
                }
                updateSubmitButtonState();
            }
        });

        this.resultsSection = resultsSection;

        // Created before any text exists; updateSubmitButtonState enables it later.
        submitItem = new SingleButtonItem(context.getString(R.string.add), false);
        submitItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a click does nothing. The role text becomes a new custom
                // performance section, and the artist text is passed on whether it was typed or
                // picked.
                if (addCustomPerformanceListener != null) {
                    SongCreditsSection section = SongCreditsSection.buildCustomPerformance(roleBindable.getText());
                    addCustomPerformanceListener.onAddCustomPerformance(artistBindable.getText(), section);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEditable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the toolbar up button on every resume.
        getToolbarManager().showUpButton();
    }

    @Override
    protected void updatePersistentAd() {
    }

    @Override
    protected void loadInitialContentFromDatabase() {
        super.loadInitialContentFromDatabase();
    }

    @Override
    protected void reportAnalytics() {

    }

    /**
     * The edit button has no action on this screen.
     */
    @Override
    public void onEditButtonClick() {

    }

    @Override
    public void onItemClick(Item item, View view) {
        super.onItemClick(item, view);

        // A suggestion fills whichever field produced the current results, then the create-new row
        // and the list are cleared. If no results have arrived yet, the mode is empty and only the
        // keyboard is hidden.
        if (item instanceof AutocompleteResultItem) {
            String label = ((AutocompleteResultItem) item).getResult();
            if (currentAutocompleteMode.equals(AUTOCOMPLETE_TYPE_ROLE)) {
                roleBindable.updateText(label);
                resultsSection.setCreateNewText("");
                resultsSection.setContent(new ArrayList());
            } else if (currentAutocompleteMode.equals(AUTOCOMPLETE_TYPE_ARTIST)) {
                artistBindable.updateText(label);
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
        // Returns an empty list when there is no context, matching the early return in onCreate.
        // Otherwise the order is header, role field, artist field, Add button, then the
        // suggestions at the bottom.
        List items = new ArrayList();

        if (getContext() == null) {
            return items;
        }

        items.add(new SongCreditsSectionHeaderItem(getContext().getString(R.string.add_additional_section)));
        items.add(new EditInlineTextItem(roleBindable));
        items.add(new EditInlineTextItem(artistBindable));
        items.add(submitItem);
        items.add(resultsSection);

        return items;
    }

    public void setAddCustomPerformanceListener(OnAddCustomPerformanceListener addCustomPerformanceListener) {
        this.addCustomPerformanceListener = addCustomPerformanceListener;
    }

    private void updateSubmitButtonState() {
        // The check is skipped when onCreate returned early, and setEnabled is called only when
        // the state changes. For example, role "Bass" with an empty artist keeps the button
        // disabled, and typing an artist enables it once.
        if (submitItem != null && roleBindable != null && artistBindable != null) {
            boolean submitEnabled = submitItem.isEnabled();
            boolean completionRequirementsMet = !roleBindable.getText().isEmpty() && !artistBindable.getText().isEmpty();
            if (submitEnabled != completionRequirementsMet) {
                submitItem.setEnabled(completionRequirementsMet);
            }
        }
    }

    /**
     * Handles the searches the debouncer lets through for both fields, and the event's type picks
     * the request. The role request passes 20 and the performance type along with the query.
     * Results go to onRolesResults or onArtistsResults.
     */
    private Debouncer<AutocompleteSearch> searchDebouncer = new Debouncer<AutocompleteSearch>() {
        @Override
        public void onDebouncedEvent(final AutocompleteSearch event) {
            if (event.type.equals(AUTOCOMPLETE_TYPE_ROLE)) {
                getGeniusApi().getCustomPerformanceAutocomplete(event.query, 20, TYPE_PERFORMANCE).enqueue(new AutocompleteResultCallback<CustomPerformanceRoleList>(event.query) {
                    @Override
                    public void onAutocompleteSuccess(CustomPerformanceRoleList results) {
                        onRolesResults(results);
                    }
                });
            } else if (event.type.equals(AUTOCOMPLETE_TYPE_ARTIST)) {
                getGeniusApi().getArtistsAutocomplete(event.query).enqueue(new AutocompleteResultCallback<TinyArtistList>(event.query) {
                    @Override
                    public void onAutocompleteSuccess(TinyArtistList results) {
                        onArtistsResults(results);
                    }
                });
            }
        }
    };

    private void searchCustomPerformances(String query) {
        searchDebouncer.onEvent(new AutocompleteSearch(AUTOCOMPLETE_TYPE_ROLE, query));
    }

    private void searchArtists(String query) {
        searchDebouncer.onEvent(new AutocompleteSearch(AUTOCOMPLETE_TYPE_ARTIST, query));
    }

    /**
     * Keeps only the role labels for display. Setting the mode after the content ties later taps
     * to the role field.
     */
    private void onRolesResults(CustomPerformanceRoleList roles) {
        ArrayList<String> labels = new ArrayList<>();
        for (CustomPerformanceRole role : roles) {
            labels.add(role.getLabel());
        }
        resultsSection.setContent(labels);
        currentAutocompleteMode = AUTOCOMPLETE_TYPE_ROLE;
    }

    /**
     * Works like the role handler but uses artist names, so later taps go to the artist field.
     */
    private void onArtistsResults(TinyArtistList results) {
        ArrayList<String> artistNames = new ArrayList<>();
        for (TinyArtist artist : results) {
            artistNames.add(artist.getName());
        }
        resultsSection.setContent(artistNames);
        currentAutocompleteMode = AUTOCOMPLETE_TYPE_ARTIST;
    }

    /**
     * Pairs a query with its field type so one debouncer can serve both fields.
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
     * Implemented by the host; receives the artist name and a custom performance section made from
     * the role text.
     */
    public interface OnAddCustomPerformanceListener {
        void onAddCustomPerformance(String artistName, SongCreditsSection section);
    }


}
