/*
 * Base for list screens that show exactly one of four panes, a loading view, the swipe-refresh
 * list, an error view or an empty view, chosen by state. Subclasses supply the adapter, the layout
 * manager and onRefresh. onViewCreated looks up the views, creates the adapter once and observes
 * it, so each full data change recomputes state from the item count: zero items gives ERROR if
 * setError was the last call to set the flag, otherwise EMPTY, and any items give SHOWN. Every
 * state setter ends in refreshViewForState, which does nothing until the view exists.
 */
package com.jaldarix.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldarix.android.R;
import com.jaldarix.android.reporting.ErrorReporter;

public abstract class RecyclerViewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public enum STATE { LOADING, SHOWN, EMPTY, ERROR }
    private TextView errorTextView;
    private TextView emptyTextView;
    private RecyclerView recyclerView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private LinearLayoutManager layoutManager;
    /**
     * Kept across view recreation; onViewCreated builds a new one only when this is null.
     */
    private Adapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by setError and cleared by setEmptyText; decides whether an empty adapter shows the
     * error or the empty pane.
     */
    private boolean shouldShowError = false;

    /**
     * A new fragment shows the loading pane until a setter or adapter change moves it on.
     */
    private STATE state = STATE.LOADING;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding view = DataBindingUtil.inflate(inflater, R.layout.fragment_list_with_toolbar, container, false);
        return view.getRoot();
    }

    /**
     * The message is a string resource; before the view exists only the state and flag are kept,
     * and onViewCreated later applies the state without this text.
     */
    public void setError(int message) {
        state = STATE.ERROR;
        if (errorTextView != null) {
            errorTextView.setText(message);
        }

        shouldShowError = true;
        refreshViewForState();
    }

    public void setState(STATE state) {
        this.state = state;
        refreshViewForState();
    }

    /**
     * When the list has no items both positions are NO_POSITION (-1), so with first = -1 the loop
     * stops at once.
     */
    public void invalidateVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        for (int i = first; i <= last && i != RecyclerView.NO_POSITION; i++) {
            View v = layoutManager.findViewByPosition(i);
            if (v != null) {
                v.invalidate();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(R.id.layout_loading);
        recyclerView  = view.findViewById(R.id.layout_list);
        errorView = view.findViewById(R.id.error_view);
        errorTextView = view.findViewById(R.id.text_error);
        emptyView = view.findViewById(R.id.layout_empty);
        emptyTextView = view.findViewById(R.id.text_empty);
        swipeRefreshLayout = view.findViewById(R.id.layout_swipe_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.genius_purple);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Reusing the adapter keeps its data when the view is recreated.
        if (adapter == null) {
            adapter = createAdapter();
        }

        recyclerView.setAdapter(adapter);
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        // Only onChanged is overridden, so only whole-data change notifications recompute the
        // pane; range insert or remove notifications do not.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshAdapterState();
            }
        });
        // Applies any state set before the view existed.
        refreshViewForState();
    }

    abstract Adapter createAdapter();

    abstract LinearLayoutManager createLayoutManager();

    public final LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void refreshViewForState() {
        if (getView() == null) {
            return;
        }

        switch (state) {
            case LOADING:
                // The other panes are used without null checks, so the layout must provide them.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setVisibility(View.GONE);
                }
                recyclerView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            case SHOWN:
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
                recyclerView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            case ERROR:
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setVisibility(View.GONE);
                }
                recyclerView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                break;
            case EMPTY:
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setVisibility(View.GONE);
                }
                recyclerView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Needs the view to exist; swipeRefreshLayout is null before onViewCreated.
     */
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Choosing empty text means a zero-item adapter will now show the empty pane, not the error.
     */
    public void setEmptyText(int text) {
        emptyTextView.setText(text);
        shouldShowError = false;
    }

    public void setShown() {
        state = STATE.SHOWN;
        refreshViewForState();
    }

    public void setEmpty() {
        state = STATE.EMPTY;
        refreshViewForState();
    }

    public void setLoading() {
        state = STATE.LOADING;
        refreshViewForState();
    }

    @Override
    public abstract void onRefresh();

    public void refreshAdapterState() {
        // With no adapter, or one with items, the list is shown; only a zero count picks ERROR or
        // EMPTY.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() == 0) {
            if (shouldShowError) {
                state = STATE.ERROR;
            } else {
                state = STATE.EMPTY;
            }
        } else {
            state = STATE.SHOWN;
        }
        refreshViewForState();
    }

    protected STATE getState() {
        return state;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setPaddingBottom(int padding) {
        recyclerView.setPadding(recyclerView.getPaddingLeft(),  recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), padding);
    }

    public void setPaddingTop(int padding) {
        recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
    }

    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter here releases the views of the destroyed layout; the adapter
        // itself is kept for the next onViewCreated.
        try {
            recyclerView.setAdapter(null);
        }catch (IllegalArgumentException e) {
            // A failure to recycle views is reported instead of crashing teardown.
            ErrorReporter.e(e, "onDestroyView Scrapped or attached views may not be recycled");
        }
        super.onDestroyView();
    }
}
