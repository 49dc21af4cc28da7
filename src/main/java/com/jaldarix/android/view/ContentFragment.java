/*
 * Loads one piece of content of type T by its numeric id, shows it as a list of items in a
 * recycler view, and routes taps on those items to navigation. The id and a deep-link flag come
 * from the argument bundle. onCreate first shows a database copy, then starts a network load
 * through the subclass. The shared networkCallback persists the result, renders it and preloads
 * related content. setContent asks the subclass for list items and swaps them into the adapter,
 * with the dirty and loadingFromNetwork flags keeping renders and loads in step. Between onResume
 * and onPause the fragment listens for session events and reports analytics and app indexing once
 * per resume.
 */
package com.jaldarix.android.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.android.AppIndexable;
import com.jaldarix.android.AppIndexingListener;
import com.jaldarix.android.GeniusRecyclerView;
import com.jaldarix.android.LoginListener;
import com.jaldarix.android.MainActivity;
import com.jaldarix.android.R;
import com.jaldarix.android.ads.AdRequestFactory;
import com.jaldarix.android.ads.MediaSignalUnit;
import com.jaldarix.android.ads.MediaSignalViewModel;
import com.jaldarix.android.event.SessionChangedEvent;
import com.jaldarix.android.event.SignInEvent;
import com.jaldarix.android.core.model.Comment;
import com.jaldarix.android.core.model.PersistedWithPrimaryKey;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.network.GeniusAPI;
import com.jaldarix.android.core.network.GuardedCallback;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.persistence.DataProvider;
import com.jaldarix.android.persistence.GeniusRealmTransaction;
import com.jaldarix.android.persistence.GeniusRealmWrapper;
import com.jaldarix.android.persistence.RealmOperations;
import com.jaldarix.android.core.reporting.Analytics;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.core.util.NetworkUtil;
import com.jaldarix.android.util.ThemeUtil;
import com.jaldarix.android.view.format.TextFormatter;
import com.jaldarix.android.view.list.GeniusGroupAdapter;
import com.jaldarix.android.view.list.GeniusItemAnimator;
import com.jaldarix.android.view.list.ListItemFactory;
import com.jaldarix.android.view.list.decoration.CommentDividerDecoration;
import com.jaldarix.android.view.list.item.AlbumBlockItem;
import com.jaldarix.android.view.list.item.AlbumItem;
import com.jaldarix.android.view.list.item.AlbumItemInline;
import com.jaldarix.android.view.list.item.AnimatableSongItem;
import com.jaldarix.android.view.list.item.ArticleItem;
import com.jaldarix.android.view.list.item.ArtistAlbumsItem;
import com.jaldarix.android.view.list.item.ArtistItem;
import com.jaldarix.android.view.list.item.AuthorItem;
import com.jaldarix.android.view.list.item.CommentReplyGroup;
import com.jaldarix.android.view.list.item.CommentTopItem;
import com.jaldarix.android.view.list.item.CosignerItem;
import com.jaldarix.android.view.list.item.EmbedItem;
import com.jaldarix.android.view.list.item.ImageItem;
import com.jaldarix.android.view.list.item.NextUpSongItem;
import com.jaldarix.android.view.list.item.TrackItem;
import com.jaldarix.android.view.list.item.TrackItemInline;
import com.jaldarix.android.view.list.item.UserItem;
import com.jaldarix.android.view.list.item.VerifiedByItem;
import com.jaldarix.android.view.list.item.VoterItem;
import com.jaldarix.android.view.navigation.LinkNavigating;
import com.jaldarix.android.view.navigation.MediaPlaybackNavigating;
import com.jaldarix.android.view.navigation.NavigatingProviding;
import com.jaldarix.android.view.navigation.Navigator;
import com.jaldarix.android.view.style.Styleable;
import com.jaldarix.android.view.style.ToolbarManager;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.builders.Actions;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.RealmObject;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The base for content-driven {@link androidx.fragment.app.Fragment} objects.
 * <p>
 * Provides a {@link RecyclerView} container for lists of objects composing the primary portion
 * of the {@link androidx.fragment.app.Fragment}.
 * <p>
 * Exposes hooks for inflating the initial content from the database, as well as a network
 * update to revise persisted content.
 */
public abstract class ContentFragment<T> extends RecyclerViewFragment implements
    OnItemClickListener, NavigatingProviding {

  private static final String TAG = ContentFragment.class.getSimpleName();
  /**
   * Both keys are written by setArguments and read back in onCreate.
   */
  private static final String CONTENT_ID_KEY = "content_id";
  private static final String KEY_LAUNCHED_FROM_DEEP_LINK = "launched_from_deep_link";
  /**
   * Delay in milliseconds before onResume clears pressed link highlights.
   */
  private static final long DURATION_FLASH_ANNOTATION = 300;

  // View binding and infrastructure
  protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Handed to ListItemFactory in onCreate, so link taps inside list items share this instance;
   * onResume clears its pressed state.
   */
  private final LinkTouchMovementMethod linkTouchMovementMethod = new LinkTouchMovementMethod();
  private final Scroller scroller = new Scroller();
  private Analytics analytics;
  /**
   * Each time the scroll state changes, the overscroll edge glow is re-tinted to the toolbar
   * manager's current status bar color.
   */
  private RecyclerView.OnScrollListener edgeColorTintScrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      RecyclerViewOverscrollTinter.tint(recyclerView, getToolbarManager().getStatusBarColor());
    }
  };
  private Toolbar toolbar;
  private ListItemFactory listItemFactory;

  // Dependencies for navigation requests
  private SnackbarManager snackBarManager;
  private MediaPlaybackNavigating mediaPlaybackNavigator;
  private LinkNavigating linkNavigating;
  private SongLookupFragment.OnSongLookupListener songLookupListener;
  private LoginListener loginListener;
  private CommentReplyGroup.CommentSubmitListener commentSubmitListener;

  // State
  private T content;
  protected User user;
  /**
   * True until onInitialListContentReady fills the adapter; softRefresh sets it again.
   * onViewCreated only re-renders stored content while this is still true.
   */
  private boolean dirty = true;
  /**
   * Guards against a second concurrent load: softRefresh starts a load only when this is false,
   * and every networkCallback outcome clears it.
   */
  private boolean loadingFromNetwork = false;
  /**
   * -1 means no content id; both database loaders skip ids below zero.
   */
  private long id = -1L;
  /**
   * Cleared in onPause, so analytics and app indexing are reported once per resume, as soon as
   * content exists.
   */
  private boolean reportedToAnalytics = false;
  private boolean launchedFromDeepLink = false;

  // External data sources
  protected RealmOperations realmOperations;
  /**
   * Zero means no color has been stored, and onResume then falls back to setInitialStatusBarColor.
   */
  private int statusBarColor;
  protected MediaSignalViewModel mediaSignalViewModel;

  // Handles the result of the content network load
  private final retrofit2.Callback<T> networkCallback = new GuardedFragmentCallback<T>() {

    @Override
    public void onSuccess(T result) {
      loadingFromNetwork = false;
      setRefreshing(false);
      // Persisting happens before setContent so that the database holds the same model being
      // shown. Preloading runs last, after the list has been rebuilt.
      persistContent(result);
      setContent(result);
      preloadAssociatedContent();
    }

    @Override
    public void onError(Call<T> call, Response<T> response) {
      loadingFromNetwork = false;
      setRefreshing(false);
      // The error page appears only when nothing is shown yet. A failed refresh leaves cached or
      // earlier content on screen and only logs the response.
      if (content == null) {
        setNoContentError();
      }
      logUnexpectedServerError(response);
    }

    @Override
    public void onNetworkFailure(Call<T> call, Throwable t) {
      loadingFromNetwork = false;
      setRefreshing(false);
      // Unlike the base handler, the snackbar appears only when there is no content. With content
      // present, the failure leaves the stale content in place silently.
      if (content == null) {
        setNoContentError();
        makeNoNetworkSnackbar();
      }
    }
  };

  /**
   * Initializes the arguments for a new ContentFragment object.
   *
   * @param fragment the new ContentFragment
   * @param id the id of the piece of content the ContentFragment will present
   */
  public static void setArguments(ContentFragment fragment, long id) {
    // Uses a fresh bundle and marks the fragment as not launched from a deep link.
    setArguments(fragment, id, new Bundle());
  }

  public static void setArguments(ContentFragment fragment, long id, Bundle bundle) {
    setArguments(fragment, id, false, bundle);
  }

  /**
   * Writes into the caller's bundle, so any extras the caller already put there are kept next to
   * the id and flag.
   */
  public static void setArguments(ContentFragment fragment, long id, boolean isDeepLink, Bundle bundle) {
    bundle.putLong(CONTENT_ID_KEY, id);
    bundle.putBoolean(KEY_LAUNCHED_FROM_DEEP_LINK, isDeepLink);
    fragment.setArguments(bundle);
  }

  /**
   * Reads the type argument of the direct generic superclass. For example, a subclass declared as
   * extending ContentFragment of Song yields Song.class. This requires the concrete class to
   * extend ContentFragment directly with a concrete type argument; otherwise the cast to
   * ParameterizedType or to Class fails.
   */
  protected Class getContentClass() {
    ParameterizedType superType = (ParameterizedType) getClass().getGenericSuperclass();
    return (Class) superType.getActualTypeArguments()[0];
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      this.appIndexingListener = (AppIndexingListener) activity;
      this.commentSubmitListener = (CommentReplyGroup.CommentSubmitListener) activity;
      this.snackBarManager = (SnackbarManager) activity;
      this.mediaPlaybackNavigator = ((NavigatingProviding) activity).getMediaPlaybackNavigator();
      this.songLookupListener = ((NavigatingProviding) activity).getSongLookupListener();
      this.loginListener = ((NavigatingProviding) activity).getLoginListener();
      this.linkNavigating = ((NavigatingProviding) activity).getLinkNavigator();
    } catch (final ClassCastException cce) {
      ErrorReporter.e(cce, (activity.toString() + " must implement" + AppIndexingListener.class.getSimpleName()
          + " and " + NavigatingProviding.class.getSimpleName()));
      // A failed cast is reported and then rethrown, so attaching fails instead of running with
      // missing listeners.
      throw cce;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);  // must call first
    // Scoped to the activity, so every fragment in the same activity shares one view model for
    // media signals.
    mediaSignalViewModel = ViewModelProviders.of(requireActivity()).get(MediaSignalViewModel.class);
    // As a retained instance, fields such as content, id and the flags survive configuration
    // changes, and onCreate is not run again for the recreated activity.
    setRetainInstance(true);
    setHasOptionsMenu(true);
    analytics = Analytics.getInstance();
    realmOperations = new RealmOperations(getLifecycle(), getClass().getSimpleName());
    // Must run before TextFormatter and ListItemFactory are built, because both take the current
    // user here.
    refreshUser();
    // Without arguments, id stays -1 and the database load below does nothing.
    if (getArguments() != null) {
      id = getArguments().getLong(CONTENT_ID_KEY);
      launchedFromDeepLink = getArguments().getBoolean(KEY_LAUNCHED_FROM_DEEP_LINK, false);
    }
    TextFormatter textFormatter = new TextFormatter(this, getContext(), user, getContentId());
    listItemFactory = new ListItemFactory(linkTouchMovementMethod, textFormatter, user);
    // Order matters. The database copy is shown first; in onCreate there is no view yet, so
    // setContent only stores it and onViewCreated renders it while dirty is true. The loading flag
    // is set before the network load so that an early softRefresh does not start a duplicate
    // request.
    loadInitialContentFromDatabase();
    loadingFromNetwork = true;
    loadInitialContentFromNetwork();

    AdRequestFactory.getInstance().reseedRandom24IfNecessary();
  }

  protected ListItemFactory getListItemFactory() {
    return listItemFactory;
  }

  protected GeniusAPI getGeniusApi() {
    return RestApis.geniusAPI;
  }

  /**
   * Returns null once the fragment has no activity; otherwise the activity must implement
   * Styleable.
   */
  public ToolbarManager getToolbarManager() {
    if (getActivity() == null) {
      return null;
    }
    return ((Styleable) getActivity()).getToolbarManager();
  }

  public Scroller getScroller() {
    return scroller;
  }

  public ActionBar getSupportActionBar() {
    if (getActivity() == null) {
      return null;
    }
    return ((AppCompatActivity) getActivity()).getSupportActionBar();
  }

  /**
   * Title display is switched back on because onViewCreated turns it off when the layout has its
   * own toolbar.
   */
  public void setTitle(CharSequence title) {
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setTitle(title);
  }

  public void setSubtitle(CharSequence subtitle) {
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setSubtitle(subtitle);
  }

  @Override
  public void onResume() {
    super.onResume();
    getToolbarManager().showUpButton();
    // A stored nonzero color is reapplied on each resume; otherwise the theme's primary color is
    // used.
    if (statusBarColor != 0) {
      getToolbarManager().setStatusBarColor(statusBarColor, false);
    } else {
      setInitialStatusBarColor();
    }

    // Reloads automatically only when an earlier load left the error state and the device is now
    // online.
    if (getState() == STATE.ERROR) {
      // Retry after an earlier error, if we are online
      if (NetworkUtil.isOnline(getActivity())) {
        hardRefresh();
      }
    }
    // Registration is paired with the unregister in onPause. Because the subscribers are sticky,
    // the last sticky SignInEvent or SessionChangedEvent is delivered on registering, which can
    // trigger a refresh on every resume.
    EventBus.getDefault().register(this);
    // Clear pressed link states after a short delay
    getRecyclerView().postDelayed(new Runnable() {
      public void run() {
        linkTouchMovementMethod.clearPressed();
        invalidateVisible();
      }
    }, DURATION_FLASH_ANNOTATION);

    // Reports here only when content already exists; otherwise setContent reports once content
    // arrives.
    updateAnalyticsIfNecessary();
    updatePersistentAd();
    Analytics.getInstance()
             .reportCurrentScreen(getActivity(), this.getClass().getSimpleName());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);  // must call first.
    // Pull-to-refresh starts disabled; subclasses that want it must enable it.
    setRefreshEnabled(false);
    // Both paddings default to 0 and come from overridable getters.
    setPaddingBottom(getPaddingBottom());
    setPaddingTop(getPaddingTop());
    ImageView imageView = (ImageView) view.findViewById(R.id.image_refresh);
    // Tapping the refresh image in the error view clears the list and reloads from scratch.
    imageView.setOnClickListener(v -> hardRefresh());
    if (getActivity() != null) {
      int dividerHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.size_divider);
      int dividerColor = ContextCompat.getColor(getActivity(), R.color.genius_purple);
      getRecyclerView().addItemDecoration(new CommentDividerDecoration(dividerColor, dividerHeight));
      getRecyclerView().setItemAnimator(new GeniusItemAnimator());
      getRecyclerView().addOnScrollListener(edgeColorTintScrollListener);
      // The toolbar is optional in the layout. When it is present it becomes the support action
      // bar with its title hidden until setTitle or setSubtitle is called.
      toolbar = (Toolbar) view.findViewById(R.id.toolbar);
      if (toolbar != null) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
      }
      // If content is already present when the view is created, render it now.
      if (content != null && dirty) {
        setContent(content);
      }
    }
  }

  @Override
  public void onPause() {
    // Ending app indexing comes first, while content is still known. Resetting the analytics flag
    // lets the next onResume report again.
    reportAppIndexingEnd();
    EventBus.getDefault().unregister(this);
    reportedToAnalytics = false;
    super.onPause();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Drops the activity-backed listeners taken in onAttach so the retained fragment does not keep
    // them after detaching.
    appIndexingListener = null;
    commentSubmitListener = null;
    snackBarManager = null;
    songLookupListener = null;
    mediaPlaybackNavigator = null;
    loginListener = null;
  }

  @Override
  public void onDestroy() {
    // Disposes any list-building subscriptions added by setContent.
    compositeDisposable.dispose();
    super.onDestroy();
  }

  protected void invalidateOptionsMenu() {
    if (getActivity() != null) {
      getActivity().invalidateOptionsMenu();
    }
  }

  protected T getContent() {
    return content;
  }

  /**
   * Update the contents of the child {@link RecyclerView} following an activity load.
   *
   * @param content the new content representation for this {@link ContentFragment}
   */
  protected void setContent(T content) {
    // Content is stored even with no view, so onViewCreated can render it later.
    this.content = content;
    if (getView() != null && !isDetached()) {
      // With no subscribeOn, makeInitialListContent and the adapter update in doOnNext run
      // synchronously on the thread calling setContent. observeOn only moves the empty onNext and
      // the error handler to the main thread. An exception while building or applying items is
      // reported through ErrorReporter instead of being thrown to the caller.
      Disposable disposable = Observable.fromCallable(()-> {
                                          List listItems = makeInitialListContent();
                                          return listItems;
                                        }
                      ).doOnNext(items -> {
                                   // Update the list and clear the dirty flag
                                   onInitialListContentReady(items);
                                   refreshAdapterState();
                                 }

                      ).observeOn(AndroidSchedulers.mainThread())
                      .subscribe(items -> {
                                 }, (Throwable e) -> {
                                   ErrorReporter.e(e);
                                 }
                      );
      // Kept so that onDestroy can dispose it.
      compositeDisposable.add(disposable);

      // Refreshes menu items that may depend on the new content.
      if (toolbar != null && getSupportActionBar() != null) {
        getSupportActionBar().invalidateOptionsMenu();
      }

      updateAnalyticsIfNecessary();
      updatePersistentAd();
    }
  }

  /**
   * Fully clears the adapter and loads the Fragment from scratch.
   */
  protected void hardRefresh() {
    // Clears stale items first so they do not remain under the loading or error state.
    if (getContentAdapter() != null) {
      getContentAdapter().clear();
    }
    // When offline, the fragment shows the error page and a snackbar and does not attempt a
    // request.
    if (!NetworkUtil.isOnline(getActivity())) {
      loadingFromNetwork = false;
      setRefreshing(false);
      setNoContentError();
      makeNoNetworkSnackbar();
    } else {
      // The loading state is shown, then softRefresh starts the actual request.
      setState(STATE.LOADING);
      softRefresh();
    }
  }

  /**
   * Re-reads data from the server, replacing persisted data with updated content.
   */
  protected void softRefresh() {
    // When offline, current content is kept and only a snackbar is shown.
    if (!NetworkUtil.isOnline(getActivity())) {
      loadingFromNetwork = false;
      setRefreshing(false);
      makeNoNetworkSnackbar();
      return;
    }
    // The list is marked for rebuild even when a load is already running; that load's result will
    // be rendered.
    dirty = true;
    // When a load is already in flight, no second request is made.
    if (!loadingFromNetwork) {
      loadingFromNetwork = true;
      setRefreshing(true);
      loadInitialContentFromNetwork();
    }
  }

  /**
   * Make a properly formatted Log output for an unexpected server response.
   *
   * @param response the server response
   */
  protected void logUnexpectedServerError(retrofit2.Response response) {
    RestApis.INSTANCE.logUnexpectedServerError(response);
  }

  /**
   * Load this fragment's initial content from the database, if it has none yet.
   */
  protected void loadInitialContentFromDatabase() {
    // Only fills a fragment that has no content and a valid id. The loaded model is cast to
    // RealmObject, so T must be a Realm model class, and objects that are no longer valid are
    // ignored.
    if (this.content == null && getContentId() >= 0) {
      T model = (T) realmOperations.getAsCopyByPrimaryKey(getContentClass(), getContentId());
      if (model != null && ((RealmObject) model).isValid()) {
        setContent(model);
      }
    }
  }

  /**
   * Load (or overwrite) this fragment's content from the database.
   */
  protected void refreshLocalContentFromDatabase() {
    // Same lookup as loadInitialContentFromDatabase, but it replaces any content already shown.
    if (getContentId() >= 0) {
      T model = (T) realmOperations.getAsCopyByPrimaryKey(getContentClass(), getContentId());
      if (model != null && ((RealmObject) model).isValid()) {
        setContent(model);
      }
    }
  }

  /**
   * Replaces the adapter contents once the list built in {@link ContentFragment#setContent} is ready.
   *
   * @param items the initial list content
   */
  protected void onInitialListContentReady(List items) {
    // Replaces the whole list rather than appending. Clearing dirty here stops onViewCreated from
    // rendering the same content again.
    getContentAdapter().clear();
    getContentAdapter().addAll(items);
    dirty = false;
  }

  /**
   * Creates the initial list of items associated with the parent content.
   * <p>
   * Generally called within {@link ContentFragment#setContent}.
   *
   * @return a {@link List} of list items.
   */
  protected abstract List makeInitialListContent();

  /**
   * Collects child data from the network and initiates a UI update.
   * <p>
   * Called on fragment creation and on refresh.
   */
  protected abstract void loadInitialContentFromNetwork();

  protected long getContentId() {
    return id;
  }

  protected void setContentId(long contentId) {
    this.id = contentId;
  }

  /**
   * Persist the model to the database.
   *
   * @param model the model to persist.
   */
  protected void persistContent(final T model) {
    // Only Realm models are persisted. The write runs as an async transaction with no completion
    // callback, and copyOrUpdate replaces any stored row with the same primary key.
    if (model instanceof RealmObject) {
      realmOperations.executeRealmTransactionAsync(new GeniusRealmTransaction() {
        @Override
        public void execute(GeniusRealmWrapper realm) {
          realm.copyOrUpdate((PersistedWithPrimaryKey) model);
        }
      }, null);
    }
  }

  public Analytics getAnalytics() {
    return analytics;
  }

  /**
   * Reports analytics for the current content.
   */
  protected abstract void reportAnalytics();

  /**
   * Does nothing until onCreate has created the view model.
   */
  protected void clearBannerStyle() {
    if (mediaSignalViewModel != null) {
      mediaSignalViewModel.sendSignal(MediaSignalUnit.clearBannerStyle());
    }
  }

  /**
   * Called from onResume and setContent; subclasses override it to show an ad tied to their
   * content.
   */
  protected void updatePersistentAd() {
    // No-op by default.
  }

  /**
   * Reports app indexing and analytics once per resume, as soon as content is available.
   */
  private void updateAnalyticsIfNecessary() {
    // Runs from both onResume and setContent, and whichever first sees content reports, once per
    // resume.
    if (getContent() != null && !reportedToAnalytics) {
      reportedToAnalytics = true;
      reportAppIndexingStart();
      reportAnalytics();
    }
  }

  private AppIndexingListener appIndexingListener;
  private Action appIndexingAction;
  /**
   * Set after the first end report; from then on both start and end reports are skipped for the
   * rest of this instance's life.
   */
  private boolean reportedAppIndexingStop = false;

  public AppIndexingListener getAppIndexingListener() {
    return appIndexingListener;
  }

  protected boolean isAppIndexable() {
    // Content must implement AppIndexable and have a non-null indexing URL.
    return content != null && content instanceof AppIndexable && ((AppIndexable) content).getAppIndexingUrl() != null;
  }

  protected String getAppIndexingTitle() {
    return ((AppIndexable) content).getAppIndexingTitle();
  }

  protected boolean isLaunchedFromDeepLink() {
    return launchedFromDeepLink;
  }

  private void reportAppIndexingStart() {
    if (isAppIndexable() && !reportedAppIndexingStop) {
      // The action is kept so that reportAppIndexingEnd ends the same action that was started.
      appIndexingAction = Actions.newView(getAppIndexingTitle(), getAppIndexingUri().toString());
      appIndexingListener.onAppIndexableContentStart(appIndexingAction);
    }
  }

  protected Uri getAppIndexingUri() {
    return getAppIndexingUri(((AppIndexable) content).getAppIndexingUrl());
  }

  /**
   * Only the host and path of the content URL are passed, with the package name, into the
   * app_indexing_url format string; any query or fragment is dropped. For a URL with host H, path
   * /p and query q, the format receives H and /p.
   */
  protected Uri getAppIndexingUri(String url) {
    Uri uri = Uri.parse(url);
    return Uri.parse(getString(R.string.app_indexing_url, "com.jaldarix.android", uri.getHost(), uri.getPath()));
  }

  private void reportAppIndexingEnd() {
    // A non-null action means a start was reported, so end is never sent without a matching start.
    if (isAppIndexable() && !reportedAppIndexingStop && appIndexingAction != null) {
      appIndexingListener.onAppIndexableContentEnd(appIndexingAction);
      reportedAppIndexingStop = true;
    }
  }

  /**
   * If no current user is found, the previous user is kept rather than cleared.
   */
  private void refreshUser() {
    User user = new DataProvider().currentUser();
    if (user != null) {
      this.user = user;
    }
  }

  public GeniusGroupAdapter getContentAdapter() {
    // Casts whatever adapter is set on the recycler view, which is expected to be the one built by
    // createAdapter.
    return (GeniusGroupAdapter) getRecyclerView().getAdapter();
  }

  @Override
  protected GeniusGroupAdapter createAdapter() {
    GeniusGroupAdapter adapter = new GeniusGroupAdapter(this);
    // The span count comes from resources, so it can vary with screen configuration.
    int spanCount = getActivity().getResources().getInteger(R.integer.span_count);
    adapter.setSpanCount(spanCount);
    return adapter;
  }

  public SnackbarManager getSnackBarManager() {
    return snackBarManager;
  }

  @Override
  public GridLayoutManager createLayoutManager() {
    // Reads the span count and span lookup from the adapter already set on the recycler view, so
    // each item decides how many columns it takes.
    GeniusLayoutManager layoutManager = new GeniusLayoutManager(getActivity(), getContentAdapter().getSpanCount());
    layoutManager.setSpanSizeLookup(getContentAdapter().getSpanSizeLookup());
    return layoutManager;
  }

  @Override
  public GeniusRecyclerView getRecyclerView() {
    return (GeniusRecyclerView) super.getRecyclerView();
  }


  /**
   * Both paddings default to 0; subclasses override them to make room for their own headers or
   * footers.
   */
  public int getPaddingBottom() {
    return 0;
  }

  public int getPaddingTop() {
    return 0;
  }

  protected void setInitialStatusBarColor() {
    getToolbarManager().setStatusBarColor(ThemeUtil.getColor(getContext(), R.attr.colorPrimary), false);
  }

  public void makeNoNetworkSnackbar() {
    // Null after onDetach, in which case no snackbar is shown.
    if (snackBarManager != null) {
      snackBarManager.makeSnackbar(R.string.generic_network_error);
    }
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  @Override
  public MediaPlaybackNavigating getMediaPlaybackNavigator() {
    return mediaPlaybackNavigator;
  }

  @Override
  public LinkNavigating getLinkNavigator() {
    return linkNavigating;
  }

  @Override
  public SongLookupFragment.OnSongLookupListener getSongLookupListener() {
    return songLookupListener;
  }

  @Override
  public LoginListener getLoginListener() {
    return loginListener;
  }

  @Override
  public void onRefresh() {
    softRefresh();
  }

  public CommentReplyGroup.CommentSubmitListener getCommentSubmitListener() {
    return commentSubmitListener;
  }

  protected boolean isDestroyed() {
    // True when the recycler view or its adapter is gone. GuardedFragmentCallback uses this as its
    // UI-validity check.
    return getRecyclerView() == null || getContentAdapter() == null || getRecyclerView() == null;
  }

  @Subscribe(sticky = true)
  public void onEvent(SignInEvent event) {
    refreshUser();
    hardRefresh();
  }

  @Subscribe(sticky = true)
  public void onEvent(SessionChangedEvent event) {
    refreshUser();
    softRefresh();
  }

  /**
   * Shows the shared content-error label through the base fragment's error state.
   */
  public void setNoContentError() {
    setError(R.string.label_content_error);
  }

  /**
   * Grid layout manager that consumes child focus requests, so a focused child never scrolls the
   * list.
   */
  private class GeniusLayoutManager extends GridLayoutManager {

    public GeniusLayoutManager(Context context, int spanCount) {
      super(context, spanCount);
    }

    @Override
    public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
      // Consume focus requests so that focused children don't cause scrolling.
      return true;
    }
  }

  @Override
  public void onItemClick(Item item, View view) {
    if (item instanceof AnimatableSongItem) {
      AnimatableSongItem songItem = (AnimatableSongItem) item;
      // The item's binding lets the song item supply its thumbnail for the song transition; the
      // host must be MainActivity here.
      ViewDataBinding binding = DataBindingUtil.findBinding(view);
      SongFragment fragment = SongFragment.newInstance(songItem.getSongId());
      ((MainActivity) getActivity()).showSongWithAssociatedImage(fragment, songItem.getThumbnail(binding));
    } else if (item instanceof EmbedItem) {
      EmbedItem embedItem = (EmbedItem) item;
      // Embeds open as external URLs only when the item says they should.
      if (embedItem.shouldOpenEmbed()) {
        getLinkNavigator().onExternalUrlClicked(embedItem.getUrl());
      }
    } else if (item instanceof ImageItem) {
      ImageItem imageItem = (ImageItem) item;
      if (!ImageItem.hasLink(imageItem.getLinkNode())) {
        return; // No link, so nothing to do
      }
      // Passes the current content id along with the link so the navigator knows which content the
      // link came from.
      getLinkNavigator().onLinkClicked(imageItem.getLinkNode(), getContentId());
    } else if (item instanceof ArtistItem) {
      ArtistItem artistItem = (ArtistItem) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().artistWithId(artistItem.getArtist().getId()));
    } else if (item instanceof VerifiedByItem) {
      TinyUser tinyUser = ((VerifiedByItem) item).getTinyUser();
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().userWithId(tinyUser.getId()));
    } else if (item instanceof AuthorItem) {
      AuthorItem authorItem = (AuthorItem) item;
      if (authorItem.getAuthor() == null || authorItem.getAuthor().getUser() == null) {
        return;
      }
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().userWithId(authorItem.getAuthor().getUser().getId()));
    } else if (item instanceof AlbumItem) {
      AlbumItem albumItem = (AlbumItem) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().albumWithId(albumItem.getTinyAlbum().getId()));
    } else if (item instanceof AlbumBlockItem) {
      AlbumBlockItem albumBlockItem = (AlbumBlockItem) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().albumWithId(albumBlockItem.getTinyAlbum().getId()));
    } else if (item instanceof AlbumItemInline) {
      AlbumItemInline albumItem = (AlbumItemInline) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().albumWithId(albumItem.getTinyAlbum().getId()));
    } else if (item instanceof TrackItem) {
      TrackItem trackItem = (TrackItem) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().songWithId(trackItem.getTrack().getSong().getId()));
    } else if (item instanceof TrackItemInline) {
      TrackItemInline trackItem = (TrackItemInline) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().songWithId(trackItem.getTrack().getSong().getId()));
    } else if (item instanceof UserItem) {
      UserItem userItem = (UserItem) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().userWithId(userItem.getUser().getId()));
    } else if (item instanceof CommentTopItem) {
      final Comment comment = ((CommentTopItem) item).getComment();
      if (!comment.isAnonymous()) {
        Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().userWithId(comment.getAuthor().getId()));
      }
    } else if (item instanceof VoterItem) {
      VoterItem voterItem = (VoterItem) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().userWithId(voterItem.getUser().getId()));
    } else if (item instanceof CosignerItem) {
      CosignerItem cosignerItem = (CosignerItem) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().userWithId(cosignerItem.getUser().getId()));
    } else if (item instanceof ArticleItem) {
      ArticleItem articleItem = (ArticleItem) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().articleWithId(articleItem.getTinyArticle().getId()));
    } else if (item instanceof NextUpSongItem) {
      NextUpSongItem nextUpSongItem = (NextUpSongItem) item;
      // The tap is reported before navigating.
      getAnalytics().reportNextUpTap();
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().songWithId(nextUpSongItem.getTinySong().getId()));
    } else if (item instanceof ArtistAlbumsItem) {
      ArtistAlbumsItem artistAlbumsItem = (ArtistAlbumsItem) item;
      Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().albumsByArtistWithId(artistAlbumsItem.getArtistID()));
    }

  }

  /**
   * Subclasses pass this callback to their request so that results go through persist, render and
   * preload.
   */
  protected retrofit2.Callback<T> getNetworkCallback() {
    return networkCallback;
  }

  /**
   * No-op hook that runs only after a successful network load, once the list has been rebuilt.
   */
  protected void preloadAssociatedContent() {
    // Subclasses may override this to preload associated models after a successful network load.
  }

  /**
   * Scrolls the list so that the item holding the given binding sits at the very top. The layout
   * manager must be a LinearLayoutManager, which the GridLayoutManager from createLayoutManager
   * is.
   */
  public class Scroller {

    public void scroll(final ViewDataBinding v) {
      int position = getRecyclerView().getChildAdapterPosition(v.getRoot());
      LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
      layoutManager.scrollToPositionWithOffset(position, 0);
    }
  }

  /**
   * Base callback for this fragment's requests. It is non-static so it can check isDestroyed for
   * UI validity, and by default it shows the no-network snackbar on failures and logs unexpected
   * server responses.
   */
  public abstract class GuardedFragmentCallback<T> extends GuardedCallback<T> {

    @Override
    public boolean isUiValid() {
      return !isDestroyed();
    }

    @Override
    public void onNetworkFailure(Call<T> call, Throwable t) {
      makeNoNetworkSnackbar();
    }

    @Override
    public void onError(Call<T> call, Response<T> response) {
      logUnexpectedServerError(response);
    }
  }
}
