/*
 * Provides a base list screen that inflates fragment_list_with_toolbar and, according to a STATE
 * value, shows the list, the loading panel, the empty panel, the error panel, or none of them.
 * Subclasses supply the adapter, the layout manager and onRefresh; the adapter is created once per
 * fragment instance and reattached to each new view. An adapter observer turns data changes into a
 * state through refreshAdapterState, where an empty list becomes ERROR after setError and EMPTY
 * otherwise. The view fields are assigned only in onViewCreated, so methods that use them need the
 * view to exist.
 */
package com.jaldarix.android.flow.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.main.MainActivity;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.ThemeUtil;

public abstract class RecyclerViewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

  private RecyclerView.Adapter adapter;
  private View loadingView;
  private RecyclerView recyclerView;
  private LinearLayoutManager layoutManager;
  private View emptyView;
  private TextView emptyTextView;
  private View errorView;
  private TextView errorTextView;
  private SwipeRefreshLayout swipeRefreshLayout;
  private RecyclerView.AdapterDataObserver adapterDataObserver;
  /**
   * Set by setError and cleared by setEmptyText; in refreshAdapterState it decides whether an
   * empty adapter becomes ERROR or EMPTY.
   */
  private boolean shouldShowError = false;

  /**
   * Starts as LOADING, so a new view shows the loading panel until a subclass or the observer
   * changes the state.
   */
  private STATE state = STATE.LOADING;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    final ViewDataBinding dataBinding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_list_with_toolbar, container, false);
    return dataBinding.getRoot();
  }

  /**
   * Sets the view to be an error view.
   *
   * @param errorMessageId A resource that identifies an error message
   */
  public void setError(final int errorMessageId) {
    state = STATE.ERROR;
    // The message is written only when the view exists; the state and the flag are kept either way
    // and are applied once refreshViewForState runs with a view.
    if (errorTextView != null) {
      errorTextView.setText(errorMessageId);
    }
    shouldShowError = true;
    refreshViewForState();
  }

  /**
   * Sets the state of the fragment and refreshes the view.
   *
   * @param state the state to set
   */
  public void setState(final STATE state) {
    this.state = state;
    refreshViewForState();
  }

  /**
   * Invalidates only the visible views.
   */
  public void invalidateVisible() {
    // Needs the view to be created, because recyclerView is assigned in onViewCreated; a null
    // layout manager ends the call without doing anything.
    final LinearLayoutManager manager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
    if (manager == null) {
      return;
    }

    final int start = manager.findFirstVisibleItemPosition();
    final int end = manager.findLastVisibleItemPosition();

    // When nothing is laid out the first position is RecyclerView.NO_POSITION (-1), so the loop
    // does not run; if rows 3 to 6 are visible, it invalidates four views.
    for (int i = start; i <= end && i != -1; i++) {
      final View view = manager.findViewByPosition(i);
      if (view != null) {
        view.invalidate();
      }
    }
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    loadingView = view.findViewById(R.id.layout_loading);
    recyclerView = view.findViewById(R.id.layout_list);
    errorView = view.findViewById(R.id.error_view);
    errorTextView = view.findViewById(R.id.text_error);
    emptyView = view.findViewById(R.id.layout_empty);
    emptyTextView = view.findViewById(R.id.text_empty);
    swipeRefreshLayout = view.findViewById(R.id.layout_swipe_refresh);
    swipeRefreshLayout.setColorSchemeResources(R.color.genius_purple);
    swipeRefreshLayout.setOnRefreshListener(this);

    // Keeping an existing adapter lets a recreated view show the same data without rebuilding the
    // adapter.
    if (adapter == null) {
      adapter = createAdapter();
    }

    recyclerView.setAdapter(adapter);
    layoutManager = createLayoutManager();
    recyclerView.setLayoutManager(layoutManager);

    // Only onChanged is overridden, so notifyDataSetChanged re-evaluates the state, while
    // item-range notifications leave the state unchanged.
    adapterDataObserver =
        new RecyclerView.AdapterDataObserver() {
          @Override
          public void onChanged() {
            refreshAdapterState();
          }
        };
    adapter.registerAdapterDataObserver(adapterDataObserver);

    // Applies any state set before the view existed, since refreshViewForState returns early when
    // there is no view.
    refreshViewForState();

    // Bound to the view lifecycle owner, so the provider is removed with the view; each time the
    // menu is created, the icon tint follows the current dark-mode setting.
    requireActivity().addMenuProvider(new MenuProvider() {
      @Override
      public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        if (getContext() == null) {
          return;
        }
        if (ThemeUtil.isDarkMode(requireContext())) {
          tintToolbarToBlackStyle();
        } else {
          tintToolbarToYellowStyle();
        }

      }

      @Override
      public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        return false;
      }
    }, getViewLifecycleOwner());


  }

  protected void tintToolbarToBlackStyle() {
    // Dark mode gets white icons; if the host is not a MainActivity, or any part of the call
    // throws, the exception is caught and the icons stay as they are.
    try {
      ((MainActivity)getActivity()).getToolbarManager().tintAllIcons(ContextCompat.getColor(requireContext(), R.color.white) );
    } catch (Exception e) {}

  }

  private void tintToolbarToYellowStyle() {
    // Light mode gets black icons, with the same catch-all as the dark variant.
    try {
      ((MainActivity)getActivity()).getToolbarManager().tintAllIcons(ContextCompat.getColor(requireContext(), R.color.black) );
    } catch (Exception e) {}
  }

  /**
   * Package-private, so only subclasses in this package can supply the adapter; it is called only
   * while the adapter field is null.
   */
  abstract RecyclerView.Adapter createAdapter();

  /**
   * Creates a linear layout manager for the recyclerview.
   *
   * @return a new layout manager
   */
  public abstract LinearLayoutManager createLayoutManager();

  /**
   * Gets the layout manager for the recycler view.
   *
   * @return a layout manager
   */
  public final LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  /**
   * Refreshes the fragment for its state.
   */
  public void refreshViewForState() {
    // Without a view the panel fields may be null, so nothing is shown; the stored state is
    // applied later from onViewCreated.
    if (getView() == null) {
      return;
    }

    switch (state) {
      case LOADING: {
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        break;
      }
      // SHOWN is the only state that makes the swipe layout and the list visible.
      case SHOWN: {
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        recyclerView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        break;
      }
      case EMPTY: {
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        break;
      }
      case ERROR: {
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        break;
      }
      // HIDE hides every panel, including the loading one.
      case HIDE: {
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        break;
      }
      default:
        break;
    }
  }

  /**
   * Sets whether or not the swipe refreshlayout is refreshing.
   *
   * @param refreshing whether or not the swipe refresh layout should be refreshing
   */
  public void setRefreshing(final boolean refreshing) {
    // Needs onViewCreated to have run, because swipeRefreshLayout is null until then.
    swipeRefreshLayout.setRefreshing(refreshing);
  }

  /**
   * Enable or disable the pull to refresh.
   *
   * @param enabled if pull to refresh should be enabled or not
   */
  public void setRefreshEnabled(final boolean enabled) {
    swipeRefreshLayout.setEnabled(enabled);
  }

  public void setEmptyText(final int emptyStringId) {
    // Also clears the error flag, so a later empty adapter shows this empty text and not the error
    // panel; the current state is not changed.
    emptyTextView.setText(emptyStringId);
    shouldShowError = false;
  }

  /**
   * Sets the state to shown, and refreshes the view.
   */
  public void setShown() {
    state = STATE.SHOWN;
    refreshViewForState();
  }

  /**
   * Sets the state to empty, and refreshes the view.
   */
  public void setEmpty() {
    state = STATE.EMPTY;
    refreshViewForState();
  }

  /**
   * Sets the state to loading, and refreshes the view.
   */
  public void setLoading() {
    state = STATE.LOADING;
    refreshViewForState();
  }

  /**
   * The method to refresh the View's state, given the current state of its data.
   */
  public void refreshAdapterState() {
    // A null adapter counts as having items and gives SHOWN; zero items gives ERROR after setError
    // and EMPTY otherwise.
    if (this.recyclerView.getAdapter() != null && this.recyclerView.getAdapter().getItemCount() == 0) {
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

  public void setPaddingBottom(int paddingBottom) {
    // Keeps the left, top and right padding and replaces only the bottom.
    recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), paddingBottom);
  }

  public void setPaddingTop(int paddingTop) {
    // Keeps the other three sides and replaces only the top padding.
    recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
  }

  protected SwipeRefreshLayout getSwipeRefreshLayout() {
    return swipeRefreshLayout;
  }

  @Override
  public abstract void onRefresh();

  @Override
  public void onDestroyView()  {
    // Unregistering stops the kept adapter from calling refreshAdapterState on a fragment whose
    // view is gone.
    if (adapterDataObserver != null) {
      adapter.unregisterAdapterDataObserver(adapterDataObserver);
      adapterDataObserver = null;
    }
    try {
      // Detaching the adapter releases the old list views; an IllegalArgumentException thrown here
      // is reported and the teardown continues.
      recyclerView.setAdapter(null);
    } catch (IllegalArgumentException e) {
      ErrorReporter.report(e, "onDestroyView Scrapped or attached views may not be recycled");
    }
    super.onDestroyView();
  }


  /**
   * The set of states for the View.
   */
  public enum STATE {
    LOADING, //loading data
    SHOWN,   //view filled with data
    EMPTY,   //there is no data to display
    ERROR,   //there is an error
    HIDE     //hide all the views
  }
}
