/*
 * A base fragment that shows one list inside a layout that also holds loading, error and empty
 * views, plus an optional swipe-to-refresh container, and shows whichever of them the current
 * STATE calls for. onViewCreated looks up these views, creates the adapter if it does not have one
 * yet, installs a grid layout manager whose span count comes from that adapter, and registers an
 * observer so that a full data change recomputes the state from the item count. The state setters
 * all end in refreshViewForState, which does nothing while no view exists. Item clicks are routed
 * by item type to navigation destinations, and subclasses supply onRefresh.
 */
package com.jaldarix.android.flow.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldarix.android.R;
import com.jaldarix.android.core.reporting.AnalyticsHandler;
import com.jaldarix.android.core.reporting.ErrorReporter;
import com.jaldarix.android.databinding.FragmentListWithToolbarBinding;
import com.jaldarix.android.navigation.NavigatorManager;
import com.jaldarix.android.view.GeniusRecyclerView;
import com.jaldarix.android.view.LinkTouchMovementMethod;
import com.jaldarix.android.view.RecyclerViewOverscrollTinter;
import com.jaldarix.android.view.list.GeniusGroupAdapter;
import com.jaldarix.android.view.list.ListItemFactory;
import com.jaldarix.android.view.list.item.AlbumItem;
import com.jaldarix.android.view.list.item.AlbumItemInline;
import com.jaldarix.android.view.list.item.AnimatableSongItem;
import com.jaldarix.android.view.list.item.ArtistAlbumsItem;
import com.jaldarix.android.view.list.item.ArtistItem;
import com.jaldarix.android.view.list.item.ChartSongItem;
import com.jaldarix.android.view.list.item.CosignerItem;
import com.jaldarix.android.view.list.item.EmbedItem;
import com.jaldarix.android.view.list.item.ImageItem2;
import com.jaldarix.android.view.list.item.MessageImageItem;
import com.jaldarix.android.view.list.item.NextUpSongItem;
import com.jaldarix.android.view.list.item.TrackItemInline;
import com.jaldarix.android.view.list.item.VerifiedByItem;
import com.jaldarix.android.view.navigation.RouteContext;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class RecyclerViewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    private View loadingView;
    private GeniusRecyclerView recyclerView;
    private View emptyView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View errorView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.AdapterDataObserver dataObserver;
    private LinearLayoutManager layoutManager;
    protected ListItemFactory listItemFactory;
    private TextView emptyTextView;
    private TextView errorTextView;
    private ImageView imageRetry;
    /**
     * Decides whether a list with no items shows the error view (true) or the empty view (false).
     * setError and setErrorAndRetry set it, and setEmptyText clears it.
     */
    private boolean shouldShowError = false;

    protected final LinkTouchMovementMethod linkTouchMovementMethod = new LinkTouchMovementMethod();

    /**
     * Starts as LOADING, so the first onViewCreated shows the loading view until a subclass or the
     * data observer changes the state.
     */
    private RecyclerViewFragment.STATE state = RecyclerViewFragment.STATE.LOADING;

    /**
     * Not attached here; subclasses can add it so that each scroll state change tints the list's
     * overscroll edge with the toolbar's status bar color.
     */
    protected final RecyclerView.OnScrollListener edgeColorTintScrollListener = new RecyclerView.OnScrollListener() {
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            RecyclerViewOverscrollTinter.tint(recyclerView, RecyclerViewFragment.this.getToolbarManager().getStatusBarColor());
        }
    };

    public RecyclerViewFragment() {
    }

    /**
     * The value returned by super is discarded; the fragment's view is the root of the bound
     * list-with-toolbar layout.
     */
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentListWithToolbarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_with_toolbar, container, false);
        return binding.getRoot();
    }

    /**
     * Works before the view exists: the text is skipped while errorTextView is null, but the state
     * is kept, and onViewCreated's refreshViewForState applies it later.
     */
    public void setError(@StringRes int string) {
        state = STATE.ERROR;
        if (errorTextView != null) errorTextView.setText(string);
        shouldShowError = true;
        refreshViewForState();
    }

    /**
     * Unlike setError, this returns without changing state when errorTextView is null, so calls
     * made before onViewCreated or after onDestroyView have no effect. Each call replaces the
     * retry click listener.
     */
    public void setErrorAndRetry(String errorString, Function0<Unit> retryFunction) {
        if (errorTextView == null) {
            return;
        }

        errorTextView.setText(errorString);
        if (imageRetry != null) {
            imageRetry.setOnClickListener(v -> retryFunction.invoke());
        }
        state = STATE.ERROR;
        shouldShowError = true;
        refreshViewForState();
    }

    public void setState(RecyclerViewFragment.STATE state) {
        this.state = state;
        refreshViewForState();
    }

    /**
     * Redraws the rows now on screen without rebinding them. The cast holds for the default
     * createLayoutManager, because GridLayoutManager extends LinearLayoutManager.
     */
    public void invalidateVisible() {
        if (recyclerView == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        // An empty list reports NO_POSITION (-1) for both ends, and the second test stops the
        // loop. For positions 3 to 7, five views are invalidated.
        while (start <= end && start != RecyclerView.NO_POSITION) {
            View view = layoutManager.findViewByPosition(start);
            if (view != null) {
                view.invalidate();
            }
            start++;
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(R.id.layout_loading);
        recyclerView = view.findViewById(R.id.layout_list);
        errorView = view.findViewById(R.id.error_view);
        imageRetry = view.findViewById(R.id.image_refresh);
        errorTextView = view.findViewById(R.id.text_error);
        emptyView = view.findViewById(R.id.layout_empty);
        emptyTextView = view.findViewById(R.id.text_empty);
        swipeRefreshLayout = view.findViewById(R.id.layout_swipe_refresh);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        // The adapter field survives onDestroyView, so a recreated view reuses the same adapter
        // and its items; only cleanAdapter clears it, which causes a new one to be created here.
        if (adapter == null) {
            adapter = createAdapter();
        }
        // The adapter must be set before createLayoutManager, which reads the span count and span
        // lookup from the RecyclerView's current adapter.
        recyclerView.setAdapter(adapter);
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        // Only onChanged is overridden, so only a full data-set change recomputes the state;
        // item-range notifications leave it as it is.
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                RecyclerViewFragment.this.refreshAdapterState();
            }
        };
        adapter.registerAdapterDataObserver(dataObserver);
        refreshViewForState();
    }

    /**
     * Falls back to one span with the default lookup when the RecyclerView has no adapter. For
     * example, an adapter with span count 2 gives a two-column grid whose item widths come from
     * its span size lookup.
     */
    public GridLayoutManager createLayoutManager() {
        GeniusGroupAdapter groupAdapter = getContentAdapter();
        int spanCount = groupAdapter != null ? groupAdapter.getSpanCount() : 1;

        GridLayoutManager gridLayoutManager = new GeniusLayoutManager(getActivity(), spanCount);
        if (groupAdapter != null) {
            gridLayoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        }
        return gridLayoutManager;
    }

    /**
     * Reads the adapter from the RecyclerView rather than from the field, so it needs a created
     * view, and the adapter must be a GeniusGroupAdapter.
     */
    public GeniusGroupAdapter getContentAdapter() {
        return (GeniusGroupAdapter) getRecyclerView().getAdapter();
    }

    /**
     * Null before onViewCreated and after onDestroyView.
     */
    @Nullable
    public final LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Passes this fragment to the adapter and uses a single span, so subclasses that do not
     * override this get a one-column list.
     */
    protected GeniusGroupAdapter createAdapter() {
        GeniusGroupAdapter geniusGroupAdapter = new GeniusGroupAdapter(this);
        geniusGroupAdapter.setSpanCount(1);
        return geniusGroupAdapter;
    }

    /**
     * The view fields are null while there is no view, so this guard must come first. Each state
     * except HIDE shows exactly one of the loading, list, error or empty views, and HIDE hides all
     * of them. The swipe container always takes the list's visibility.
     */
    public void refreshViewForState() {
        if (getView() == null) return;
        switch (state) {
            case LOADING:
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            case SHOWN:
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            case EMPTY:
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                break;
            case HIDE:
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
        }

    }

    public void setRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    /**
     * Needs a created view. Clearing the flag means a later empty adapter shows the empty view
     * instead of the error view.
     */
    public void setEmptyText(@StringRes int string) {
        emptyTextView.setText(string);
        shouldShowError = false;
    }

    public void setShown() {
        this.state = STATE.SHOWN;
        refreshViewForState();
    }

    public void setEmpty() {
        this.state = STATE.EMPTY;
        refreshViewForState();
    }

    public void setLoading() {
        this.state = STATE.LOADING;
        refreshViewForState();
    }

    /**
     * A missing adapter or a non-zero count gives SHOWN. With zero items, the state is ERROR after
     * setError, or EMPTY after setEmptyText or when no error was ever set. The chosen state is
     * applied to the views immediately.
     */
    public void refreshAdapterState() {
        if (recyclerView == null) return;
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() != 0) {
            this.state = STATE.SHOWN;
        } else if (shouldShowError) {
            this.state = STATE.ERROR;
        } else {
            this.state = STATE.EMPTY;
        }

        refreshViewForState();
    }

    protected STATE getState() {
        return state;
    }

    public GeniusRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Keeps the other three paddings as they are; valid only while the view exists.
     */
    public void setPaddingBottom(int paddingBottom) {
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), paddingBottom);
    }

    public void setPaddingTop(int paddingTop) {
        recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
    }

    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Order matters: the observer is unregistered and the adapter's listeners are removed while
     * the RecyclerView still holds the adapter, because the cast reads it from there. After this,
     * the next onViewCreated builds a fresh adapter.
     */
    public void cleanAdapter() {
        adapter.unregisterAdapterDataObserver(dataObserver);
        ((GeniusGroupAdapter) recyclerView.getAdapter()).removeListeners();
        adapter = null;
        recyclerView.setAdapter(null);
    }

    /**
     * Detaching the adapter is wrapped so that a failure is only reported and the view references
     * below are still dropped. The adapter field itself is kept for reuse.
     */
    public void onDestroyView() {
        super.onDestroyView();
        try {
            recyclerView.setAdapter(null);
        } catch (Exception exception) {
            ErrorReporter.report(exception, "onDestroyView adapter cleanup failed");
        }
        this.recyclerView = null;
        this.loadingView = null;
        this.errorView = null;
        this.errorTextView = null;
        this.emptyView = null;
        this.emptyTextView = null;
        this.layoutManager = null;

        // Refresh is disabled before the reference is dropped.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
        swipeRefreshLayout = null;
    }

    protected ListItemFactory getListItemFactory() {
        return listItemFactory;
    }

    public abstract void onRefresh();

    public void makeNoNetworkSnackbar() {
        makeSnackbar(getString(R.string.generic_network_error));
    }

    /**
     * Branches are tested in order, and the first matching type wins and returns; items of any
     * other type are ignored. ChartSongItem is tested only inside the AnimatableSongItem branch,
     * so it gets the charts source only when it is also an AnimatableSongItem.
     */
    @Override
    public void onItemClick(Item item, View view) {
        if (item instanceof AnimatableSongItem) {
            AnimatableSongItem songItem = (AnimatableSongItem) item;
            if (item instanceof ChartSongItem) {
                RouteContext context = RouteContext.standard();
                context.setParam("source", "charts");
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(songItem.getSongId()), context);
            } else {
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(songItem.getSongId()));
            }
            return;
        }

        // Embeds open their URL externally only when the item allows it; either way the click is
        // consumed here.
        if (item instanceof EmbedItem) {
            if (((EmbedItem) item).shouldOpenEmbed()) {
                NavigatorManager.onExternalUrlClicked(((EmbedItem) item).getUrl());
            }
            return;
        }
        if (item instanceof ArtistItem) {
            ArtistItem artistItem = (ArtistItem) item;
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().artistWithId(artistItem.getArtist().getId()));
            return;
        }

        if (item instanceof VerifiedByItem) {
            VerifiedByItem verifiedBy = (VerifiedByItem) item;
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().userWithId(verifiedBy.getTinyUser().getId()));
            return;
        }

        if (item instanceof AlbumItem) {
            AlbumItem albumItem = (AlbumItem) item;
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().albumWithId(albumItem.getTinyAlbum().getId()));
            return;
        }

        // Images navigate only when their link node has a link; otherwise the click does nothing.
        if (item instanceof ImageItem2) {
            if (ImageItem2.Companion.hasLink(((ImageItem2) item).getLinkNode())) {
                NavigatorManager.onLinkClicked(((ImageItem2) item).getLinkNode(), 0);
            }
            return;
        }

        if (item instanceof MessageImageItem) {
            MessageImageItem imageItem = (MessageImageItem) item;
            if (ImageItem2.Companion.hasLink(imageItem.getLinkNode())) {
                NavigatorManager.onLinkClicked(imageItem.getLinkNode(), 0);
            }
            return;
        }

        if (item instanceof AlbumItemInline) {
            AlbumItemInline albumItem = (AlbumItemInline) item;
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().albumWithId(albumItem.getTinyAlbum().getId()));
            return;
        }

        if (item instanceof TrackItemInline) {
            TrackItemInline trackItem = (TrackItemInline) item;
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(trackItem.getTrack().getSong().getId()));
            return;
        }

        if (item instanceof CosignerItem) {
            CosignerItem cosignerItem = (CosignerItem) item;
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().userWithId(cosignerItem.getUser().getId()));
            return;
        }

        // The analytics event is reported before navigation starts.
        if (item instanceof NextUpSongItem) {
            NextUpSongItem nextUpItem = (NextUpSongItem) item;
            AnalyticsHandler.INSTANCE.reportNextUpTap();
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(nextUpItem.getTinySong().getId()));
            return;
        }

        if (item instanceof ArtistAlbumsItem) {
            ArtistAlbumsItem artistsItem = (ArtistAlbumsItem) item;
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().albumsByArtistWithId(artistsItem.getArtistID()));
            return;
        }
    }

    /**
     * HIDE hides the list and every status view.
     */
    public enum STATE {LOADING, SHOWN, EMPTY, ERROR, HIDE}

    /**
     * Created anew for each view by createLayoutManager; as an inner class it holds a reference to
     * this fragment.
     */
    private class GeniusLayoutManager extends GridLayoutManager {
        public GeniusLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        // Keeps the list from scrolling when a child gains focus.
        @Override
        public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
            return true;
        }
    }
}
