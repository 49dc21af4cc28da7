/*
 * Shows a song's credits as a list and lets permitted users edit them, with the edits kept in a
 * SongCreditsModel that this fragment owns. setContent builds the model once from the loaded Song,
 * and makeInitialListContent renders it through SongCreditsDataSource. Taps on add items open
 * child fragments whose listeners change the model and then go back, and onResume redraws the list
 * when the user returns. Remove listeners live as static fields on the item classes; they are
 * registered in onViewCreated, cleared in onDestroy and offer an undo snackbar. The edit button
 * toggles edit mode, and leaving it sends the model's changes to the API, rebuilds the model from
 * the returned Song and stores that Song in Realm.
 */
package com.jaldarix.android.flow.songcredits;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.jaldarix.android.core.model.editing.SongCreditsSongModel;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.persistence.GeniusRealmTransaction;
import com.jaldarix.android.core.persistence.GeniusRealmWrapper;
import com.jaldarix.android.core.reporting.AnalyticsHandler;
import com.jaldarix.android.core.reporting.ErrorReporter;
import com.jaldarix.android.core.util.NetworkUtil;
import com.jaldarix.android.core.util.ThemeUtil;
import com.jaldarix.android.flow.base.EditableContentFragment;
import com.jaldarix.android.flow.song.SongArtColorBundle;
import com.jaldarix.android.navigation.NavigatorManager;
import com.jaldarix.android.util.KeyboardUtil;
import com.jaldarix.android.view.list.item.SongCreditsAddItem;
import com.jaldarix.android.view.list.item.SongCreditsAlbumItem;
import com.jaldarix.android.view.list.item.SongCreditsArtistItem;
import com.jaldarix.android.view.list.item.SongCreditsSongItem;
import com.xwray.groupie.Item;

import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Content type is Song; the base class loads it and hands it to setContent.
 */
public class SongCreditsFragment extends EditableContentFragment<Song> {

    /**
     * Null until the first non-null Song reaches setContent; most entry points return early while
     * it is still null.
     */
    private SongCreditsModel model = null;

    public static SongCreditsFragment newInstance(long songId) {
        SongCreditsFragment f = new SongCreditsFragment();
        // The id goes to the inherited setArguments helper rather than being put in a Bundle here.
        setArguments(f, songId);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view or context can be missing here, and the static remove listeners are only
        // registered when both exist.
        if (getView() != null && getContext() != null) {
            getView().setBackgroundColor(ThemeUtil.getColor(getContext(), R.attr.contentBackground));
            setupListeners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from an add fragment. The add listeners only
        // change the model and go back, so this refresh is what makes the new entry show up.
        getToolbarManager().showUpButton();
        getToolbarManager().setTitle(getString(R.string.song_info));
        if (isEditing()) {
            refreshLocalContentFromDatabase();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listeners are static, so clearing them stops the item classes from holding this
        // destroyed fragment and its model.
        SongCreditsSongItem.setOnSongRemovedListener(null);
        SongCreditsArtistItem.setOnArtistRemovedListener(null);
    }

    @Override
    protected void reportAnalytics() {
        AnalyticsHandler.INSTANCE.reportMetadataPageView(getContentId());
    }

    @Override
    protected void setContent(@Nullable Song songCreditsSongModel) {
        // we don't want to overwrite it if we have it already, in case it contains edits
        if (model == null && songCreditsSongModel != null) {
            // Later loads, such as a database refresh after a change, pass through here too, and
            // keeping the existing model preserves unsaved edits.
            model = new SongCreditsModel(requireContext(), songCreditsSongModel);
        }

        super.setContent(songCreditsSongModel);

        // Editability is worked out again each time content arrives, because it depends on the
        // current Song, the network state and the user's permissions.
        setEditable(canEditMetadata());
    }

    @Override
    protected void loadInitialContentFromDatabase() {
        super.loadInitialContentFromDatabase();
    }

    @Override
    public void onItemClick(Item item, View v) {
        super.onItemClick(item, v);
        // Nothing in the list can act without a model, so taps before the content loads only reach
        // the base handler.
        if (model == null) {
            return;
        }

        // An add item opens one of three child fragments based on its flags: a custom performance
        // picker, a song relationship picker, or a plain name entry used for the remaining
        // sections.
        if (item instanceof SongCreditsAddItem) {
            SongCreditsAddItem addItem = (SongCreditsAddItem) item;
            SongCreditsSection section = addItem.getSection();
            if (addItem.isCustomPerformance()) {
                SongCreditsAddCustomPerformanceFragment fragment =
                        SongCreditsAddCustomPerformanceFragment.newInstance(getContentId(),
                                section, canCreateAdditionalRoles());
                fragment.setAddCustomPerformanceListener(new SongCreditsAddCustomPerformanceFragment.OnAddCustomPerformanceListener() {
                    @Override
                    public void onAddCustomPerformance(String performanceName, SongCreditsSection section) {
                        // The model field is read when the callback fires, so the entry goes into
                        // whatever model is current at that moment. goBack then pops the child
                        // fragment, and onResume redraws the list.
                        model.addArtistToPerformance(performanceName, section);
                        goBack();
                    }
                });
                NavigatorManager.navigateTo(fragment);
            } else if (addItem.isSongRelationship()) {
                SongCreditsAddSongRelationshipFragment fragment =
                        SongCreditsAddSongRelationshipFragment.newInstance(getContentId(), section);
                fragment.setOnSongAddedListener(new SongCreditsAddSongRelationshipFragment.OnSongAddedListener() {
                    @Override
                    public void onSongAdded(TinySong song, SongCreditsSection section) {
                        // The song's id, title and primary artist names are copied into the
                        // relationship, and the same fields are used again when an undo re-adds a
                        // removed song.
                        model.addToSongRelationship(song.getId(), song.getTitle(), song.getPrimaryArtistNames(), section);
                        goBack();
                    }
                });
                NavigatorManager.navigateTo(fragment);

            } else {
                SongCreditsAddItemFragment fragment = SongCreditsAddItemFragment.newInstance(getContentId(), section);
                fragment.setOnItemAddedListener(new SongCreditsAddItemFragment.OnItemAddedListener() {
                    @Override
                    public void onItemAdded(String name, SongCreditsSection section) {
                        // Only the featured, writer and producer sections take a plain name. For
                        // any other section type the name is dropped, but the screen still goes
                        // back.
                        switch (section.getType()) {
                            case FEATURED_ARTISTS:
                                model.addFeaturedArtist(name);
                                break;
                            case WRITER_ARTISTS:
                                model.addWriterArtist(name);
                                break;
                            case PRODUCER_ARTISTS:
                                model.addProducerArtist(name);
                                break;
                            default:
                                break;
                        }
                        goBack();
                    }
                });
                NavigatorManager.navigateTo(fragment);
            }
        }

        // Taps open the linked song, album or artist only outside edit mode. An add item tap also
        // reaches this check but matches none of the three types.
        if (!model.isEditing()) {
            if (item instanceof SongCreditsSongItem) {
                long id =((SongCreditsSongItem) item).getSongId();
                AnalyticsHandler.INSTANCE.reportMetadataSongTap(model.getSongId(), id);
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(id));
            } else if (item instanceof SongCreditsAlbumItem) {
                long id = ((SongCreditsAlbumItem) item).getAlbumId();
                AnalyticsHandler.INSTANCE.reportMetadataAlbumTap(model.getSongId(), id);
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().albumWithId(id));
            } else if (item instanceof SongCreditsArtistItem) {
                Long id = ((SongCreditsArtistItem) item).getArtistId();
                // An artist item without an id has nowhere to go, so the tap is ignored and no
                // analytics event is sent.
                if (id != null) {
                    AnalyticsHandler.INSTANCE.reportMetadataArtistTap(model.getSongId(), id);
                    NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().artistWithId(id));
                }
            }
        }
    }

    @Override
    protected List makeInitialListContent() {
        if (model == null) {
            // The list stays empty until content has arrived and the model exists.
            return Collections.emptyList();
        }
        SongArtColorBundle colorBundle = getSongArtColors();
        // The song art colours are passed into the data source so the rows use the song's primary
        // and text colours.
        SongCreditsDataSource dataSource = new SongCreditsDataSource(requireContext(),
                colorBundle.getPrimaryColor(),
                colorBundle.getTextColor());
        return dataSource.makeListContent(model);
    }

    @Override
    public void onEditButtonClick() {
        if (model == null) {
            return;
        }
        // The commit reads the model while it is still in edit mode. The request runs in the
        // background, and toggleEditing turns edit mode off right away without waiting for the
        // response.
        if (model.isEditing()) {
            commitEditing();
        }
        toggleEditing();
    }

    @Override
    protected void onDateChanged(String identifier, int year, int month, int day) {
        // The release date is the only date field handled here. Other identifiers leave the model
        // unchanged and do not trigger a refresh.
        if (model != null && identifier.equals(SongCreditsDataSource.RELEASE_DATE_IDENTIFIER)) {
            model.setReleaseDate(year, month, day);
            refreshLocalContentFromDatabase();
        }
    }

    @Override
    protected void updatePersistentAd() {
        // song credits do not have persistent ads
    }

    private void goBack() {
        if (getActivity() != null) {
            // Going back through the dispatcher pops the child fragment exactly as the system back
            // button would.
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private void setupListeners() {
        // Each section type follows the same steps: remove the name, refresh, then show an undo
        // snackbar that adds the same name back to the same section. There is no default branch,
        // so other section types ignore the removal.
        SongCreditsArtistItem.setOnArtistRemovedListener(new SongCreditsArtistItem.OnArtistRemovedListener() {
            @Override
            public void onArtistRemoved(final String artistName, final SongCreditsSection section) {
                if (model == null) {
                    return;
                }
                switch (section.getType()) {
                    case FEATURED_ARTISTS:
                        model.removeFeaturedArtist(artistName);
                        refreshLocalContentFromDatabase();
                        makeSnackbar(artistName + " removed.", "Undo", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                model.addFeaturedArtist(artistName);
                                refreshLocalContentFromDatabase();
                            }
                        });
                        break;
                    case WRITER_ARTISTS:
                        model.removeWriterArist(artistName);
                        refreshLocalContentFromDatabase();
                        makeSnackbar(artistName + " removed.", "Undo", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                model.addWriterArtist(artistName);
                                refreshLocalContentFromDatabase();
                            }
                        });
                        break;
                    case PRODUCER_ARTISTS:
                        model.removeProducerArtist(artistName);
                        refreshLocalContentFromDatabase();
                        makeSnackbar(artistName + " removed.", "Undo", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                model.addProducerArtist(artistName);
                                refreshLocalContentFromDatabase();
                            }
                        });
                        break;
                    case CUSTOM_PERFORMANCE:
                        // Custom performances are keyed by the section itself, which the listener
                        // captures so that the undo restores the artist to the same performance.
                        model.removeArtistFromPerformance(artistName, section);
                        refreshLocalContentFromDatabase();
                        makeSnackbar(artistName + " removed.", "Undo", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                model.addArtistToPerformance(artistName, section);
                                refreshLocalContentFromDatabase();
                            }
                        });
                        break;
                }
            }
        });

        SongCreditsSongItem.setOnSongRemovedListener(new SongCreditsSongItem.OnSongRemovedListener() {
            @Override
            public void onSongRemoved(long id, final SongCreditsSection section) {
                if (model != null) {
                    // Returns the removed entry, or null if nothing matched. With null there is no
                    // refresh and no snackbar, and with an entry its saved fields drive the undo.
                    final SongCreditsSongModel song = model.removeSongFromRelationship(id, section);
                    if (song != null) {
                        refreshLocalContentFromDatabase();
                        makeSnackbar(song.getTitle() + " removed.", "Undo", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                model.addToSongRelationship(song.getSongId(), song.getTitle(), song.getArtistName(), section);
                                refreshLocalContentFromDatabase();

                            }
                        });
                    }
                }
            }
        });
    }

    private boolean canEditMetadata() {
        // The content null check comes first so the permission lookup never runs on a missing
        // Song. Being offline also disables editing.
        return getContent() != null && NetworkUtil.isOnline(requireContext()) &&
                getContent().getCurrentUserMetadata().hasPermission("edit_anything");
    }

    private boolean canCreateAdditionalRoles() {
        // Reached only from onItemClick after the model check, and the model is only built in
        // setContent from non-null content.
        return getContent().getCurrentUserMetadata().hasPermission("create_additional_role");
    }

    private void commitEditing() {
        KeyboardUtil.hideSoftKeyboard(getView());
        // A null body means there is nothing to send, so the method returns before showing the
        // loading snackbar or making a request.
        @Nullable RequestBody requestBody = new SongCreditsEditBuilder(model)
                .buildRequestBody();
        if (requestBody == null) {
            return;
        }

        showLoadingSnackbar();

        getGeniusApi().editSongMetadata(getContentId(), requestBody).enqueue(new GuardedFragmentCallback<Song>() {
            @Override
            public void onSuccess(@NonNull final Song song) {
                hideLoadingSnackbar();
                // The model is rebuilt from the server's response, which drops the local edit
                // state, and the redraw then shows the saved values.
                model = new SongCreditsModel(requireContext(), song);
                makeSnackbar(getString(R.string.song_credits_updated, getContent().getTitle()));
                refreshLocalContentFromDatabase();
                AnalyticsHandler.INSTANCE.reportMetadataEditSubmitted(getContentId());
                // The returned Song is also written to Realm in the background with no completion
                // callback, so later database loads see the update.
                realmOperations.executeRealmTransactionAsync(new GeniusRealmTransaction() {
                    @Override
                    public void execute(GeniusRealmWrapper realm) {
                        realm.copyOrUpdate(song);
                    }
                }, null);
            }

            @Override
            public void onError(@NonNull Call<Song> call, @NonNull Response<Song> rawResponse) {
                try {
                    hideLoadingSnackbar();
                    // Shows the server's own error text when the error body contains one, and a
                    // generic message otherwise.
                    final String message = RestApis.INSTANCE.getErrorResponse(rawResponse.errorBody());
                    if (message != null) {
                        makeSnackbar(message);
                    } else {
                        makeSnackbar("There was an issue updating this song.");
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
            }

            @Override
            public void onNetworkFailure(@NonNull Call<Song> call, @NonNull Throwable t) {
                try {
                    hideLoadingSnackbar();
                    makeSnackbar("There was an issue updating this song.");
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
            }
        });
    }

    private void toggleEditing() {
        // Flips the model's flag first. The analytics start event is sent only when entering edit
        // mode.
        if (model.isEditing()) {
            model.setEditing(false);

        } else {
            model.setEditing(true);
            AnalyticsHandler.INSTANCE.reportMetadataEditStart(getContentId());
        }

        // The base class takes its editing state from the model so that the two never disagree,
        // and the list is redrawn for the new mode.
        setEditing(model.isEditing());
        refreshLocalContentFromDatabase();

    }

    @Override
    protected boolean shouldConfirmExit() {
        if (model != null) {
            // Exit confirmation follows the model's change flag. Before the model exists, the base
            // class decides.
            return model.getHasChanges();
        } else {
            return super.shouldConfirmExit();
        }
    }
}
