/*
 * Shows and edits the credits of one song. setContent builds a SongCreditsModel once, from the
 * first non-null song. That model holds every edit and feeds SongCreditsDataSource, which builds
 * the list. Tapping an add item opens one of three sub-screens, whose callbacks write into the
 * model and then go back. Outside edit mode, tapping a song, album or artist item navigates to it.
 * Remove listeners are static on the item classes: they are set in onViewCreated and cleared in
 * onDestroy. Each removal refreshes the list and offers an Undo that re-adds the same entry.
 * Leaving edit mode first submits the changes. On success the model is rebuilt from the returned
 * song, and that song is written to Realm.
 */
package com.jaldarix.android.flow.song.songcredits;

import android.os.Bundle;
import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.base.EditableContentFragment;
import com.jaldarix.android.manager.NavigatorManager;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.model.editing.SongCreditsDataSource;
import com.jaldarix.android.model.editing.SongCreditsEditBuilder;
import com.jaldarix.android.model.editing.SongCreditsModel;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.jaldarix.android.core.model.editing.SongCreditsSongModel;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.persistence.GeniusRealmTransaction;
import com.jaldarix.android.persistence.GeniusRealmWrapper;
import com.jaldarix.android.core.reporting.AnalyticsHandler;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.KeyboardUtil;
import com.jaldarix.android.core.util.NetworkUtil;
import com.jaldarix.android.util.ThemeUtil;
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

public class SongCreditsFragment extends EditableContentFragment<Song> {

    public static SongCreditsFragment newInstance(long songId) {
        SongCreditsFragment fragment = new SongCreditsFragment();
        setArguments(fragment, songId);
        return fragment;
    }

    /**
     * Stays null until setContent receives a non-null song. Every handler checks it before use, so
     * taps, edits and date changes are ignored until then.
     */
    private SongCreditsModel model = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getView() == null || getContext() == null) {
            return;
        }
        getView().setBackgroundColor(ThemeUtil.getColor(getContext(), R.attr.contentBackground));

        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarManager().showUpButton();
        getToolbarManager().setTitle(getString(R.string.song_info));
        // Sub-screens change the model and then go back. Refreshing on resume while editing makes
        // their additions appear in the list.
        if (isEditing()) {
            refreshLocalContentFromDatabase();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These listeners are static and refer to this fragment's model, so they are cleared when
        // the fragment is destroyed.
        SongCreditsSongItem.setOnSongRemovedListener(null);
        SongCreditsArtistItem.setOnArtistRemovedListener(null);
    }

    @Override
    protected void reportAnalytics() {
        AnalyticsHandler.INSTANCE.reportMetadataPageView(getContentId());
    }

    @Override
    protected void setContent(Song content) {
        // The model is built only once. Later content updates leave it in place, so edits made so
        // far are not replaced by reloaded content.
        if (model == null && content != null) {
            model = new SongCreditsModel(requireContext(), content);
        }
        super.setContent(content);
        // Editability is recomputed with each content update. It needs a network connection and
        // the edit_anything permission.
        setEditable(canEditMetadata());
    }

    @Override
    protected void loadInitialContentFromDatabase() {
        super.loadInitialContentFromDatabase();
    }


    @Override
    public void onItemClick(Item item, View view) {
        super.onItemClick(item, view);
        if (model == null) {
            return;
        }

        // Add items are handled before the edit-mode check below.
        if (item instanceof SongCreditsAddItem) {
            SongCreditsAddItem addItem = (SongCreditsAddItem) item;
            SongCreditsSection type = addItem.getSection();
            // Custom performances, song relationships and the plain artist lists each open a
            // different sub-screen.
            if (addItem.isCustomPerformance()) {
                SongCreditsAddCustomPerformanceFragment nextFragment = SongCreditsAddCustomPerformanceFragment.newInstance(getContentId(), type, canCreateAdditionalRoles());
                nextFragment.setAddCustomPerformanceListener(new SongCreditsAddCustomPerformanceFragment.OnAddCustomPerformanceListener() {
                    @Override
                    public void onAddCustomPerformance(String artistName, SongCreditsSection type) {
                        // Adds the artist to the model, then goBack pops the sub-screen, so
                        // onResume refreshes the list.
                        model.addArtistToPerformance(artistName, type);
                        goBack();
                    }
                });
                NavigatorManager.navigateTo(nextFragment, false, false);
            } else if (addItem.isSongRelationship()) {
                SongCreditsAddSongRelationshipFragment nextFragment = SongCreditsAddSongRelationshipFragment.newInstance(getContentId(), type);
                nextFragment.setOnSongAddedListener(new SongCreditsAddSongRelationshipFragment.OnSongAddedListener() {
                    @Override
                    public void onSongAdded(TinySong song, SongCreditsSection type) {
                        // Stores the picked song's id, title and primary artist names under the
                        // type chosen on the sub-screen, which can differ from the add item's
                        // type.
                        model.addToSongRelationship(song.getId(), song.getTitle(), song.getPrimaryArtistNames(), type);
                        goBack();
                    }
                });
                NavigatorManager.navigateTo(nextFragment, false, false);
            } else {
                SongCreditsAddItemFragment nextFragment = SongCreditsAddItemFragment.newInstance(getContentId(), type);
                nextFragment.setOnItemAddedListener(new SongCreditsAddItemFragment.OnItemAddedListener() {
                    @Override
                    public void onItemAdded(String name, SongCreditsSection type) {
                        // Only the featured, writer and producer lists are mapped. For any other
                        // type the name is dropped, but the sub-screen still closes.
                        switch (type.getType()) {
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
                NavigatorManager.navigateTo(nextFragment, false, false);
            }
        }

        // While the model is editing, taps on song, album or artist items do not navigate.
        if (model.isEditing()) {
            return;
        }

        if (item instanceof SongCreditsSongItem) {
            long songId = ((SongCreditsSongItem) item).getSongId();
            AnalyticsHandler.INSTANCE.reportMetadataSongTap(model.getSongId(), songId);
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(songId), false);
        } else if (item instanceof SongCreditsAlbumItem) {
            long albumId = ((SongCreditsAlbumItem) item).getAlbumId();
            AnalyticsHandler.INSTANCE.reportMetadataAlbumTap(model.getSongId(), albumId);
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().albumWithId(albumId), false);
        } else if (item instanceof SongCreditsArtistItem) {
            Long artistId = ((SongCreditsArtistItem) item).getArtistId();
            // An artist item with no id is not navigable, so the tap does nothing.
            if (artistId != null) {
                AnalyticsHandler.INSTANCE.reportMetadataArtistTap(model.getSongId(), artistId);
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().artistWithId(artistId.longValue()), false);
            }
        }
    }

    @Override
    protected List makeInitialListContent() {
        if (model == null) {
            return Collections.emptyList();
        }
        // A new data source builds the whole list from the model's current state each time.
        return new SongCreditsDataSource(requireContext()).makeListContent(model);
    }

    @Override
    public void onEditButtonClick() {
        if (model == null) {
            return;
        }
        // If editing is on, the changes are submitted and toggleEditing then turns editing off. If
        // it is off, toggleEditing turns it on and reports the start of an edit.
        if (model.isEditing()) {
            commitEditing();
        }
        toggleEditing();
    }

    @Override
    protected void updatePersistentAd() {

    }

    @Override
    protected void onDateChanged(String identifier, int year, int month, int day) {
        if (model == null) {
            return;
        }
        // Only the release-date picker is handled. Other identifiers are ignored.
        if (identifier.equals(SongCreditsDataSource.RELEASE_DATE_IDENTIFIER)) {
            model.setReleaseDate(year, month, day);
            refreshLocalContentFromDatabase();
        }
    }

    private void goBack() {
        if (getActivity() == null) {
            return;
        }
        getActivity().onBackPressed();
    }

    private void setupListeners() {
        SongCreditsArtistItem.setOnArtistRemovedListener(new SongCreditsArtistItem.OnArtistRemovedListener() {
            @Override
            public void onArtistRemoved(final String artistName, final SongCreditsSection type) {
                if (model == null) {
                    return;
                }
                switch (type.getType()) {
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
                        // For custom performances, the type is passed along so the model knows
                        // which performance to remove the artist from and, on Undo, to add it back
                        // to.
                        model.removeArtistFromPerformance(artistName, type);
                        refreshLocalContentFromDatabase();
                        makeSnackbar(artistName + " removed.", "Undo", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                model.addArtistToPerformance(artistName, type);
                                refreshLocalContentFromDatabase();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

        SongCreditsSongItem.setOnSongRemovedListener(new SongCreditsSongItem.OnSongRemovedListener() {
            @Override
            public void onSongRemoved(long songId, final SongCreditsSection type) {
                if (model == null) {
                    return;
                }
                // Returns the removed entry, or null when nothing matched, in which case no
                // refresh or snackbar happens. The kept entry supplies the id, title and artist
                // name that Undo needs.
                final SongCreditsSongModel removedSong = model.removeSongFromRelationship(songId, type);
                if (removedSong == null) {
                    return;
                }
                refreshLocalContentFromDatabase();
                makeSnackbar(removedSong.getTitle() + " removed.", "Undo", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        model.addToSongRelationship(removedSong.getSongId(), removedSong.getTitle(), removedSong.getArtistName(), type);
                        refreshLocalContentFromDatabase();
                    }
                });
            }
        });
    }

    private boolean canEditMetadata() {
        // When the device is offline, editing is refused whatever the user's permissions.
        if (!NetworkUtil.isOnline(requireContext())) {
            return false;
        }
        return getContent() != null && getContent().getCurrentUserMetadata().hasPermission("edit_anything");
    }

    private boolean canCreateAdditionalRoles() {
        return getContent().getCurrentUserMetadata().hasPermission("create_additional_role");
    }

    private void commitEditing() {
        KeyboardUtil.hideSoftKeyboard(getView());

        // A null body means there is nothing to submit. The method then returns before any loading
        // snackbar or request, and editing is still switched off by the caller.
        RequestBody requestBody = new SongCreditsEditBuilder(model).buildRequestBody();
        if (requestBody == null) {
            return;
        }

        showLoadingSnackbar();
        getGeniusApi().editSongMetadata(getContentId(), requestBody).enqueue(new GuardedFragmentCallback<Song>() {
            @Override
            public void onSuccess(final Song song) {
                hideLoadingSnackbar();
                // The edited model is replaced by one built from the server's song, so the list
                // shows the saved state.
                model = new SongCreditsModel(requireContext(), song);
                // The title shown comes from the content already loaded, not from the response.
                makeSnackbar(getString(R.string.song_credits_updated, getContent().getTitle()));
                refreshLocalContentFromDatabase();
                AnalyticsHandler.INSTANCE.reportMetadataEditSubmitted(getContentId());
                // The returned song is saved to Realm asynchronously, with no completion callback.
                realmOperations.executeRealmTransactionAsync(new GeniusRealmTransaction() {
                    @Override
                    public void execute(GeniusRealmWrapper realm) {
                        realm.copyOrUpdate(song);
                    }
                }, null);
            }

            @Override
            public void onError(Call<Song> call, Response<Song> response) {
                // Any exception thrown while hiding the loader or showing the message goes to
                // ErrorReporter instead of propagating.
                try {
                    hideLoadingSnackbar();
                    // The server's error text is preferred. The generic message is used only when
                    // none can be read from the error body.
                    String errorMessage = RestApis.INSTANCE.getErrorResponse(response.errorBody());
                    if (errorMessage != null) {
                        makeSnackbar(errorMessage);
                    } else {
                        makeSnackbar("There was an issue updating this song.");
                    }
                } catch (Exception exception) {
                    ErrorReporter.report(exception);
                }
            }

            @Override
            public void onNetworkFailure(Call<Song> call, Throwable t) {
                try {
                    hideLoadingSnackbar();
                    makeSnackbar("There was an issue updating this song.");
                } catch (Exception exception) {
                    ErrorReporter.report(exception);
                }
            }
        });
    }

    private void toggleEditing() {
        if (model.isEditing()) {
            model.setEditing(false);
        } else {
            model.setEditing(true);
            AnalyticsHandler.INSTANCE.reportMetadataEditStart(getContentId());
        }
        // The model's new state is passed to the base fragment, and the list is rebuilt so items
        // switch between edit and view form.
        setEditing(model.isEditing());
        refreshLocalContentFromDatabase();
    }

    @Override
    protected boolean shouldConfirmExit() {
        // Exit is confirmed only when the model reports unsaved changes. Before a model exists,
        // the base class decides.
        if (model != null) {
            return model.getHasChanges();
        }
        return super.shouldConfirmExit();
    }
}
