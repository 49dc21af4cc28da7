/*
 * Shows one piece of content of type T, identified by a long id, as a recycler list that is kept
 * in step with the local Realm store and the network. The content is first loaded as a Realm copy
 * during creation, and then requested from the network once the view exists; network results are
 * persisted and passed through setContent, which rebuilds the list on the adapter. The flags
 * dirty, loadingFromNetwork and reportedToAnalytics coordinate these steps. Sticky sign-in and
 * session events, pull-to-refresh and resuming from an error state all start either a hard refresh
 * (clear the list, then reload) or a soft refresh (reload over the current list).
 */
package com.jaldarix.android.flow.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jaldarix.android.R;
import com.jaldarix.android.ads.AdRequestFactory;
import com.jaldarix.android.ads.MediaSignalUnit;
import com.jaldarix.android.ads.MediaSignalViewModel;
import com.jaldarix.android.core.event.SessionChangedEvent;
import com.jaldarix.android.core.event.SignInEvent;
import com.jaldarix.android.core.model.PersistedWithPrimaryKey;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.network.GuardedCallback;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.persistence.DataProvider;
import com.jaldarix.android.core.persistence.GeniusRealmTransaction;
import com.jaldarix.android.core.persistence.GeniusRealmWrapper;
import com.jaldarix.android.core.reporting.ErrorReporter;
import com.jaldarix.android.core.util.NetworkUtil;
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment;
import com.jaldarix.android.view.format.TextFormatter;
import com.jaldarix.android.view.list.ListItemFactory;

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
 * T is the content model; subclasses must declare it concretely, because getContentClass reads it
 * back through reflection.
 */
public abstract class ContentFragment<T> extends RecyclerViewFragment {

    private static final String TAG = ContentFragment.class.getSimpleName();

    private static final long DURATION_FLASH_ANNOTATION = 300L;

    // Fields

    protected MediaSignalViewModel mediaSignalViewModel;

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private T content;
    protected User user;
    /**
     * True while the list does not reflect the current content; it starts true, is cleared once
     * the list is built, and is set again by softRefresh.
     */
    private boolean dirty = true;
    /**
     * Guards against starting a second network load while one is in flight; every network callback
     * path resets it to false.
     */
    protected boolean loadingFromNetwork = false;
    /**
     * Ensures analytics are reported at most once per resume; onPause clears it so the next resume
     * can report again.
     */
    private boolean reportedToAnalytics = false;
    /**
     * A value of -1 means no id was supplied, and every lookup by id is skipped while the id is
     * negative.
     */
    private long id = -1L;

    // CONSTRUCTOR & ARGUMENTS

    public static void setArguments(ContentFragment fragment, long id) {
        setArguments(fragment, id, new Bundle());
    }

    /**
     * The id is stored under "content_id" in the given bundle, which then replaces the fragment's
     * arguments, so any extras should already be in args.
     */
    public static void setArguments(ContentFragment fragment, long id, Bundle args) {
        args.putLong("content_id", id);
        fragment.setArguments(args);
    }

    /**
     * Returns the first type argument of the runtime class's immediate generic superclass, for
     * example Song for a class declared as extending ContentFragment<Song>; a non-parameterized
     * superclass makes the cast throw.
     */
    protected Class getContentClass() {
        return (Class) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    /**
     * Called off the adapter path by setContent to turn the current content into list items; it
     * reads getContent rather than taking a parameter.
     */
    protected abstract List makeInitialListContent();

    // LIFECYCLE

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so every fragment in that activity shares one signal channel.
        mediaSignalViewModel = ViewModelProviders.of(requireActivity()).get(MediaSignalViewModel.class);

        // Set user
        refreshUser();

        // Args
        if (getArguments() != null) {
            id = getArguments().getLong("content_id");
        }

        // Built after refreshUser and after reading the id, so the formatter receives both values.
        TextFormatter formatter = new TextFormatter(getContext(), user, getContentId());
        listItemFactory = new ListItemFactory(linkTouchMovementMethod, formatter, null);

        // The view does not exist yet, so setContent only stores the content here; onViewCreated
        // later builds the list because dirty is still true.
        loadInitialContentFromDatabase();

        AdRequestFactory.getInstance().reseedRandom24IfNecessary();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen left in the error state retries automatically on resume, but only when the
        // device is online.
        if (getState() == STATE.ERROR) {
            if (NetworkUtil.isOnline(requireActivity())) hardRefresh();
        }

        // The subscriptions are sticky, so registering delivers the latest sign-in or session
        // event again, which triggers a refresh on each resume that follows such an event.
        EventBus.getDefault().register(this);

        // Clear pressed link spans left over from transitions and redraw the visible items.
        getRecyclerView().postDelayed(new Runnable() {
            @Override
            public void run() {
                linkTouchMovementMethod.clearPressed();
                invalidateVisible();
            }
        }, DURATION_FLASH_ANNOTATION);

        updateAnalyticsIfNecessary();
        updatePersistentAd();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before the load starts so that a softRefresh arriving meanwhile does not start a
        // duplicate request.
        loadingFromNetwork = true;
        loadInitialContentFromNetwork();
        setRefreshEnabled(false);

        setPaddingBottom(getPaddingBottom());
        setPaddingTop(getPaddingTop());

        ImageView imageRefresh = view.findViewById(R.id.image_refresh);
        imageRefresh.setOnClickListener(v -> hardRefresh());

        if (getActivity() == null) return;

        getRecyclerView().addOnScrollListener(edgeColorTintScrollListener);

        // Builds the list from content loaded before the view existed, or from content whose list
        // a refresh marked stale.
        if (content != null && dirty) {
            setContent(content);
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        reportedToAnalytics = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    // Lifecycle helpers

    protected void invalidateOptionsMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    // NETWORK STUFF

    protected void logUnexpectedServerError(Response response) {
        RestApis.INSTANCE.logUnexpectedServerError(response);
    }

    protected void clearBannerStyle() {
        if (mediaSignalViewModel != null) mediaSignalViewModel.sendSignal(MediaSignalUnit.clearBannerStyle());
    }

    protected void updatePersistentAd(){}

    // ANALYTICS

    protected abstract void reportAnalytics();

    private void updateAnalyticsIfNecessary() {
        // Waits for content to exist, so a resume before loading finishes defers the report to
        // setContent.
        if (getContent() != null && !reportedToAnalytics) {
            reportedToAnalytics = true;

            reportAnalytics();
        }
    }

    // EVENTS

    @Subscribe(sticky = true)
    public void onEvent(SignInEvent event) {
        // Sign-in clears and reloads everything, while a session change below keeps the current
        // list during the reload.
        refreshUser();
        hardRefresh();
    }

    @Subscribe(sticky = true)
    public void onEvent(SessionChangedEvent event) {
        refreshUser();
        softRefresh();
    }

    // CONTENT CALLS

    protected T getContent() {
        return content;
    }

    protected void setContent(T newContent) {
        this.content = newContent;
        // The content is kept even without a view, so onViewCreated can build the list later.
        if (getView() == null || isDetached()) return;

        // Build the list content, hand it to the adapter and report any failure.
        Disposable disposable = Observable.fromCallable(this::makeInitialListContent)
                .doOnNext(listContent -> {
                    // Without subscribeOn, these steps run on the thread that called setContent.
                    onInitialListContentReady(listContent);
                    refreshAdapterState();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contents -> {
                }, throwable -> ErrorReporter.report(throwable));
        compositeDisposable.add(disposable);

        updateAnalyticsIfNecessary();
        updatePersistentAd();
    }

    protected void loadInitialContentFromDatabase() {
        // Only fills empty content; refreshLocalContentFromDatabase is the variant that
        // overwrites.
        if (content != null || getContentId() < 0L) return;

        RealmObject persisted = realmOperations.getAsCopyByPrimaryKey(getContentClass(), getContentId());
        if (persisted != null && persisted.isValid()) {
            setContent((T) persisted);
        }
    }

    protected void loadInitialContentFromNetwork() {
        // The base version just stops the spinner; a subclass that starts a request is expected to
        // report back through getNetworkCallback.
        setRefreshing(false);
    }

    protected void refreshLocalContentFromDatabase() {
        if (getContentId() < 0L) return;
        RealmObject persisted = realmOperations.getAsCopyByPrimaryKey(getContentClass(), getContentId());
        if (persisted != null && persisted.isValid()) {
            setContent((T) persisted);
        }
    }

    protected void onInitialListContentReady(List listContent) {
        getContentAdapter().clear();
        getContentAdapter().addAll(listContent);

        dirty = false;
    }

    // Persistence

    protected long getContentId() {
        return id;
    }

    protected void setContentId(long id) {
        this.id = id;
    }

    protected void persistContent(T t) {
        // Non-Realm content is not stored; Realm content must also implement
        // PersistedWithPrimaryKey for the cast inside the async transaction to succeed.
        if (t instanceof RealmObject) {
            realmOperations.executeRealmTransactionAsync(new GeniusRealmTransaction() {
                @Override
                public void execute(GeniusRealmWrapper realm) {
                    realm.copyOrUpdate((PersistedWithPrimaryKey)t);
                }
            }, null);
        }
    }

    // ERROR STUFF

    public void setNoContentError() {
        setError(R.string.label_content_error);
    }

    // HARD REFRESH

    protected void hardRefresh() {
        if (getContentAdapter() != null) getContentAdapter().clear();
        // Offline, the list stays empty and shows the content error; online, the loading state is
        // shown before delegating to softRefresh.
        if (!NetworkUtil.isOnline(getActivity())) {
            loadingFromNetwork = false; setRefreshing(false);
            setNoContentError();
            makeNoNetworkSnackbar();
        } else {
            setState(STATE.LOADING);
            softRefresh();
        }
    }

    // SOFT REFRESH

    protected void softRefresh() {
        if (getActivity() == null) return;

        if (!NetworkUtil.isOnline(getActivity())) {
            loadingFromNetwork = false; setRefreshing(false);
            makeNoNetworkSnackbar();
            return;
        }

        // Marks the list stale so the next content is applied even if it matches the content
        // already held.
        dirty = true;

        if (!loadingFromNetwork) {
            loadingFromNetwork = true;
            setRefreshing(true);
            loadInitialContentFromNetwork();
        }
    }

    // USER

    private void refreshUser() {
        DataProvider dataProvider = new DataProvider();
        User currentUser = dataProvider.currentUser();
        // A missing current user leaves the previous user in place rather than clearing it.
        if (currentUser != null) {
            this.user = currentUser;
        }
    }

    // OVERRIDES

    @Override
    public void onRefresh() {
        softRefresh();
    }

    // CALLBACKS

    private final retrofit2.Callback<T> networkCallback = new GuardedFragmentCallback<T>() {
        @Override
        public void onSuccess(T response) {
            // Persists first and then displays, so the Realm copy matches what is shown.
            loadingFromNetwork = false;
            setRefreshing(false);

            persistContent(response);
            setContent(response);
        }

        @Override
        public void onError(Call<T> call, Response<T> response) {
            loadingFromNetwork = false;
            setRefreshing(false);

            // A failed refresh keeps the existing content on screen; the error appears only when
            // there is nothing to show.
            if (content == null) {
                setNoContentError();
            }

            logUnexpectedServerError(response);
        }

        @Override
        public void onNetworkFailure(Call<T> call, Throwable t) {
            loadingFromNetwork = false;
            setRefreshing(false);

            if (content == null) {
                setNoContentError();
                makeNoNetworkSnackbar();
            }
        }
    };

    protected retrofit2.Callback<T> getNetworkCallback() {
        return networkCallback;
    }

    /**
     * Ties request callbacks to this fragment, with default error handling that logs server errors
     * and shows the offline snackbar.
     */
    public abstract class GuardedFragmentCallback<T> extends GuardedCallback<T> {

        @Override
        public boolean isUiValid() {
            return !isDestroyed();
        }

        @Override
        public void onError(Call<T> call, Response<T> response) {
            logUnexpectedServerError(response);
        }

        @Override
        public void onNetworkFailure(Call<T> call, Throwable t) {
            makeNoNetworkSnackbar();
        }
    }

    /**
     * Treated as destroyed once either the recycler view or the adapter is gone.
     */
    protected boolean isDestroyed() {
        return (getRecyclerView() == null || getContentAdapter() == null);
    }

    // PADDING

    public int getPaddingBottom() { return 0; }

    /**
     * Both paddings default to 0; subclasses override them, and onViewCreated applies them.
     */
    public int getPaddingTop() { return 0; }
}
