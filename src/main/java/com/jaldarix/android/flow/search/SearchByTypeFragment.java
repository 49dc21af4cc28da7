/*
 * Shows paginated search results of one type for a search term, fetched page by page from the
 * search API as the list scrolls. newInstance packs the type, title and term into the arguments,
 * and onCreate reads them back. onViewCreated installs an endless-scroll listener whose onLoadMore
 * calls loadContent with the page number, then nudges the listener once so the first page loads.
 * Each successful page becomes list items appended to one shared Section, and the persistable
 * results are written asynchronously through realmOperations. Clicking a song, artist, album or
 * user result also records it in the search history.
 */
package com.jaldarix.android.flow.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.base.ContentFragment;
import com.jaldarix.android.core.model.PersistedWithPrimaryKey;
import com.jaldarix.android.core.model.SavedSearch;
import com.jaldarix.android.core.model.search.Hit;
import com.jaldarix.android.core.model.search.SearchSection;
import com.jaldarix.android.core.model.search.SearchSectionList;
import com.jaldarix.android.core.persistence.GeniusRealmTransaction;
import com.jaldarix.android.core.persistence.GeniusRealmWrapper;
import com.jaldarix.android.core.persistence.SearchHistoryDataProvider;
import com.jaldarix.android.core.reporting.AnalyticsHandler;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.view.list.ListItemFactory;
import com.jaldarix.android.view.list.item.AlbumItem;
import com.jaldarix.android.view.list.item.ArtistItem;
import com.jaldarix.android.view.list.item.HitSongItem;
import com.jaldarix.android.view.list.item.UserItem;
import com.jaldarix.android.view.widget.EndlessRecyclerOnScrollListener;
import com.xwray.groupie.Item;
import com.xwray.groupie.Section;
import com.xwray.groupie.databinding.BindableItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Response;

public class SearchByTypeFragment extends ContentFragment<List<Hit>> {
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_SEARCH_TERM = "key_search_term";

    private String searchTerm;
    /**
     * The type is set once from the arguments and must be one of the strings switched on in
     * loadContent.
     */
    private String type;
    private String title;
    /**
     * This single Section holds every loaded page. It lives as long as the fragment, so pages keep
     * accumulating in it, and loadContent installs it as the adapter's only group.
     */
    private Section group = new Section();
    /**
     * The listener is kept across view recreation, and setPaginationListener reuses it, swapping
     * only its layout manager.
     */
    private EndlessRecyclerOnScrollListener endlessScrollListener;

    public static SearchByTypeFragment newInstance(String type, String title, String searchTerm) {
        SearchByTypeFragment fragment = new SearchByTypeFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_SEARCH_TERM, searchTerm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.type = getArguments().getString(KEY_TYPE);
            this.title = getArguments().getString(KEY_TITLE);
            this.searchTerm = getArguments().getString(KEY_SEARCH_TERM);
        }
    }

    @Override
    protected void loadInitialContentFromDatabase() {
        // Content loaded from API
    }

    @Override
    protected void persistContent(List<Hit> hits) {
        // The write runs asynchronously with a null second argument. Hits whose result does not
        // implement PersistedWithPrimaryKey are skipped, and each of the others is passed to
        // copyOrUpdate.
        realmOperations.executeRealmTransactionAsync(new GeniusRealmTransaction() {
            @Override
            public void execute(GeniusRealmWrapper realm) {
                for (Hit hit : hits) {
                    Object result = hit.getResult();
                    if (result instanceof PersistedWithPrimaryKey) {
                        realm.copyOrUpdate(((PersistedWithPrimaryKey) result));
                    }
                }
            }
        }, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This call must come before the onScrolled call below, which dereferences
        // endlessScrollListener.
        setPaginationListener();
        reportAnalytics();
        //call once to get the data loading
        //noinspection ConstantConditions
        this.endlessScrollListener.onScrolled(getRecyclerView(), 0, 0);
        // The title fills search_view_all_title with the search term and the type title.
        getToolbarManager().setTitle(getString(R.string.search_view_all_title, this.searchTerm, title));
        getToolbarManager().showUpButton();
    }

    @Override
    protected List<BindableItem> makeInitialListContent() {
        // Content loaded from API
        return Collections.emptyList();
    }

    private void loadContent(int page) {
        // All three outcomes call setShown, so the loading state ends whether the page succeeds or
        // fails.
        GuardedFragmentCallback<SearchSectionList> callback = new GuardedFragmentCallback<SearchSectionList>() {
            @Override
            public void onSuccess(SearchSectionList response) {
                // Only the first section of the response is read, and any further sections are
                // ignored.
                SearchSection section = response.get(0);
                List<Hit> hits = section.getHits();
                // Because subscribeOn targets the main thread, the item factory runs on the main
                // thread along with the adapter update, and the subscription is kept in
                // compositeDisposable.
                Disposable disposable = Observable.fromCallable(() -> ListItemFactory.Companion.makeSearchListItems(hits))
                        .doOnNext(itemList -> {
                            // update receives the same single group on every page, and addAll
                            // appends to it, so later pages follow earlier ones; for example, page
                            // 1 giving items A and B and page 2 giving C leaves A, B, C in group.
                            getContentAdapter().update(Collections.singletonList(group));
                            group.addAll(itemList);
                            setShown();
                        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(updatedList -> {
                        }, ErrorReporter::report);
                compositeDisposable.add(disposable);
                // The hits are persisted independently of the item build, so they are saved even
                // when building items fails and the error goes to ErrorReporter.
                persistContent(hits);
            }

            @Override
            public void onError(Call<SearchSectionList> call, Response<SearchSectionList> response) {
                setShown();
                logUnexpectedServerError(response);
            }

            @Override
            public void onNetworkFailure(Call<SearchSectionList> call, Throwable t) {
                setShown();
                // A network failure shows the no-network snackbar instead of logging a server
                // error.
                makeNoNetworkSnackbar();
            }
        };

        // The type picks the endpoint, and all endpoints share the callback and the page number.
        // An unknown type throws UnsupportedOperationException, and a null type makes the string
        // switch throw NullPointerException.
        switch (this.type) {
            case "song":
                getGeniusApi().searchSongs(this.searchTerm, page).enqueue(callback);
                break;
            case "lyric":
                getGeniusApi().searchLyrics(this.searchTerm, page).enqueue(callback);
                break;
            case "artist":
                getGeniusApi().searchArtists(this.searchTerm, page).enqueue(callback);
                break;
            case "album":
                getGeniusApi().searchAlbums(this.searchTerm, page).enqueue(callback);
                break;
            case "article": {
                getGeniusApi().searchArticles(this.searchTerm, page).enqueue(callback);
                break;
            }
            case "video":
                getGeniusApi().searchVideos(this.searchTerm, page).enqueue(callback);
                break;
            case "user":
                getGeniusApi().searchUsers(this.searchTerm, page).enqueue(callback);
                break;
            default:
                throw new UnsupportedOperationException("Asking for section results for a type of search that's not handled:  " + this.type);
        }
    }

    private void setPaginationListener() {
        // The listener is built on the first view creation. On later view creations of the same
        // fragment instance, the existing listener is rebound to the new layout manager.
        if (this.endlessScrollListener == null) {
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) getRecyclerView().getLayoutManager());
            this.endlessScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, @NonNull Function1<? super Boolean, Unit> onEndReached) {
                    // Each page number the listener asks for becomes one loadContent call and one
                    // API request.
                    loadContent(page);
                }
            };
        } else {
            this.endlessScrollListener.setLinearLayoutManager(getLayoutManager());
        }

        // The listener is added on every view creation, because each new view has its own
        // RecyclerView.
        getRecyclerView().addOnScrollListener(this.endlessScrollListener);
    }

    @Override
    protected void reportAnalytics() {
        AnalyticsHandler.INSTANCE.reportSearchByTypeView(type, searchTerm);
    }

    @Override
    protected void updatePersistentAd() {
        clearBannerStyle();
    }

    @Override
    public void onItemClick(Item item, View view) {
        // Only song, artist, album and user results are added to the search history, each with its
        // result type and item id. Every item, recorded or not, then goes on to the base click
        // handling.
        if (item instanceof HitSongItem) {
            SearchHistoryDataProvider.INSTANCE.addToSearchHistory(this.searchTerm, SavedSearch.SearchResultType.SONG, item.getId());
        } else if (item instanceof ArtistItem) {
            SearchHistoryDataProvider.INSTANCE.addToSearchHistory(searchTerm, SavedSearch.SearchResultType.ARTIST, item.getId());
        } else if (item instanceof AlbumItem) {
            SearchHistoryDataProvider.INSTANCE.addToSearchHistory(searchTerm, SavedSearch.SearchResultType.ALBUM, item.getId());
        } else if (item instanceof UserItem) {
            SearchHistoryDataProvider.INSTANCE.addToSearchHistory(searchTerm, SavedSearch.SearchResultType.USER, item.getId());
        }
        super.onItemClick(item, view);
    }
}
