/*
 * Hosts the app's main screen: at start it either sends the user through onboarding or the GDPR
 * flow, or adds the home page, and later swaps fragments into one main container as the shared
 * Navigator asks. Incoming intents and deep links are routed here: URL paths are looked up over
 * the network, stored in Realm, and only then opened. A lifecycle-scoped signal stream drives the
 * sticky banner at the bottom. Music recognition runs through a runtime audio permission check, an
 * identify activity and a song lookup fragment. Request codes tie each launched activity to its
 * branch in onActivityResult.
 */
package com.jaldarix.android;

import ai.brireno.medialabads2.banners.BrireNoAdView;
import ai.brireno.medialabads2.banners.BrireNoSingletonBanner;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.jaldarix.android.ads.AdsUtils;
import com.jaldarix.android.ads.AssemblyAdInterstitialBuilder;
import com.jaldarix.android.ads.MediaSignalViewModel;
import com.jaldarix.android.coordinator.GDPRCoordinator;
import com.jaldarix.android.coordinator.IdentifiedSongsCoordinator;
import com.jaldarix.android.core.coordinator.SessionCoordinator;
import com.jaldarix.android.event.SessionChangedEvent;
import com.jaldarix.android.lyricnotification.LyricsSuggestionStatusManager;
import com.jaldarix.android.lyricnotification.MediaPlaybackCoordinator;
import com.jaldarix.android.media.GeniusYouTubeVideoPlayer;
import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.core.model.Article;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.Comment;
import com.jaldarix.android.core.model.Commentable;
import com.jaldarix.android.core.model.PersistedWithPrimaryKey;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.model.SongStory;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.Video;
import com.jaldarix.android.core.model.node.Node;
import com.jaldarix.android.core.network.GuardedCallback;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.network.request.PostCommentRequest;
import com.jaldarix.android.persistence.DataProvider;
import com.jaldarix.android.persistence.GeniusRealmTransaction;
import com.jaldarix.android.persistence.GeniusRealmWrapper;
import com.jaldarix.android.persistence.RealmOperations;
import com.jaldarix.android.core.reporting.Analytics;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.ThemeUtil;
import com.jaldarix.android.util.YoutubeUtil;
import com.jaldarix.android.view.AuthorizationFragment;
import com.jaldarix.android.view.DialogListener;
import com.jaldarix.android.view.HomeFragment;
import com.jaldarix.android.view.IdentifyActivity;
import com.jaldarix.android.view.IdentifySearchFragment;
import com.jaldarix.android.view.RationaleDialogFragment;
import com.jaldarix.android.view.ReferentFragment;
import com.jaldarix.android.view.SearchByTypeFragment;
import com.jaldarix.android.view.SongFragment;
import com.jaldarix.android.view.SongLookupFragment;
import com.jaldarix.android.view.list.item.CommentReplyGroup;
import com.jaldarix.android.view.model.AuthFragmentViewModel;
import com.jaldarix.android.view.navigation.LinkNavigating;
import com.jaldarix.android.view.navigation.MediaPlaybackNavigating;
import com.jaldarix.android.view.navigation.NavigatingProviding;
import com.jaldarix.android.view.navigation.NavigationItemType;
import com.jaldarix.android.view.navigation.Navigator;
import com.jaldarix.android.view.navigation.RouteContext;
import com.jaldarix.android.view.style.Styleable;
import com.jaldarix.android.view.style.ToolbarManager;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.safedk.android.utils.Logger;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements
        LoginListener, Styleable, DialogListener, PermissionListener, CommentReplyGroup.CommentSubmitListener, NavigatingProviding {
    /**
     * Passed to the banner as a friendly obstruction so that overlaying the ad with the player is
     * not counted against it.
     */
    private View playerContainer;
    /**
     * Wraps the banner; its visibility and background follow the media signals observed in
     * onCreate, and its height is set equal to the banner's.
     */
    private View adContainer;
    private BrireNoSingletonBanner banner;
    /**
     * Built once in onCreate; later shows full-screen ads keyed by placement names such as
     * "open_song" and "open_annotation".
     */
    private AssemblyAdInterstitialBuilder interstitialBuilder;
    private RealmOperations realmOperations;
    /**
     * The field starts with a plain instance, but onCreate replaces it with the one from
     * ViewModelProviders so that this activity and anything else asking the provider share one
     * signal stream.
     */
    private MediaSignalViewModel mediaSignalViewModel = new MediaSignalViewModel();

    private NavigationView navigationView;

    public static final String TAG = "MainActivity";
    public static final String ACTION_OPEN_SONG = "com.jaldarix.android.ACTION_VIEW_SONG";
    public static final String ACTION_OPEN_LOOKUP_SONG = "com.jaldarix.android.ACTION_OPEN_LOOKUP_SONG";

    /**
     * Request codes are matched in onActivityResult; each launched activity must use its own code
     * so its result reaches the right branch.
     */
    private static final int ONBOARDING_REQUEST_CODE = 1002;
    private static final int GDPR_REQUEST_CODE = 1006;
    private static final int IDENTIFY_REQUEST_CODE = 1001;
    private static final int SONG_STORY_REQUEST_CODE = 3001;

    /**
     * Set only on the first-run onboarding path; if onboarding then returns without RESULT_OK, the
     * GDPR flow is shown on its own instead of the home page.
     */
    private boolean showingGDPRInOnboarding = false;

    /**
     * Dialog tags double as the keys that onDialogPositiveClick compares against, so the tag given
     * to a dialog decides which action its positive button runs.
     */
    private static final String RATIONALE_DIALOG_AUDIO_PERMISSION = "rationale_dialog_audio_permission";
    private static final String RATIONALE_DIALOG_NOTIFICATION_ACCESS = "rationale_dialog_notification_access";

    /**
     * 0xFF is 255, well inside the 16-bit range that FragmentActivity accepts for permission
     * request codes.
     */
    private static final int PERMS_RECORD_AUDIO = 0xFF;
    private static final int OVERLAY_PERMISSION_REQUEST_CODE = 2001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realmOperations = new RealmOperations(getLifecycle(), TAG);
        mediaSignalViewModel = ViewModelProviders.of(this).get(MediaSignalViewModel.class);

        // A non-null data URI means a deep link launched the activity; it is read before the
        // onboarding check so that links skip onboarding.
        Uri uri = getIntent().getData();
        // Don't show onboarding if the user is being
        // sent to another part of the app via a url
        if (!prefs.getOnboardingAccepted() && uri == null) {
            // Read before onboarding starts, because the answer must still be known when
            // onboarding's result comes back in onActivityResult.
            showingGDPRInOnboarding = GDPRCoordinator.getInstance().shouldDisplayGDPR();
            // Marked accepted before onboarding even returns, so a later launch never shows
            // onboarding again, whatever result it gives.
            prefs.setOnboardingAccepted(true);
            Intent onboarding = new Intent(this, OnboardingActivity.class);
            onboarding.putExtra("onboarding_type", 0);
            safedk_MainActivity_startActivityForResult_a9bca42872ed5550e3769a2211ef1ecf(this, onboarding, ONBOARDING_REQUEST_CODE);
        } else if (GDPRCoordinator.getInstance().shouldDisplayGDPR()) {
            showGDPR();
        } else {
            // Only this branch sets up content now; the other two defer initialize until
            // onActivityResult gets RESULT_OK from onboarding or GDPR.
            initialize(savedInstanceState);
        }

        // Runs on every create, whichever of the three branches above was taken.
        RestApis.INSTANCE.reset();
        setupRouter();

        interstitialBuilder = new AssemblyAdInterstitialBuilder(new WeakReference<>(this));
        interstitialBuilder.build();
        adContainer = findViewById(R.id.layout_main_sticky_ad_container);
        banner = (BrireNoSingletonBanner) findViewById(R.id.singleton_banner);
        banner.setBackgroundColor(ContextCompat.getColor(this, R.color.ad_background));
        // Converts the banner's adaptive height from dp to pixels for this screen; for example 50
        // dp at a density of 2.625 gives 131.25, which the int cast truncates to 131 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.getAdaptiveHeightDp(), getResources().getDisplayMetrics());
        banner.getLayoutParams().height = height;
        // The container gets the same pixel height so that it reserves exactly the banner's space
        // even before an ad loads.
        adContainer.getLayoutParams().height = height;
        playerContainer = findViewById(R.id.layout_main_media_player);
        navigationView = (NavigationView) findViewById(R.id.nav_container);

        banner.setBannerLoadListener((bound, code) -> {

        });

        Map<String, String> keyValues = new HashMap<>();
        // Targeting value that marks these requests as coming from the persistent sticky
        // placement.
        keyValues.put("screen", "android_persistent_sticky");
        AdsUtils.addTargetingValues(banner, keyValues);

        // Observing with this activity as owner means signals arrive only while the activity is
        // started and stop after it is destroyed.
        mediaSignalViewModel.getMediaSignal().observe(this, mediaSignalUnit -> {
            switch (mediaSignalUnit.getOp()) {
                // Showing resumes ad refresh and hiding pauses it, so a hidden banner does not
                // keep loading ads.
                case SHOW_BANNER:
                    banner.resume();
                    adContainer.setVisibility(View.VISIBLE);
                    break;
                case HIDE_BANNER:
                    banner.pause();
                    adContainer.setVisibility(View.GONE);
                    break;
                case REGISTER_OBSTRUCTIONS:
                    BrireNoAdView brireNoAdView = mediaSignalUnit.getBrireNoAdView();
                    // Without an ad view there is nothing to register obstructions on, so the
                    // lambda returns early.
                    if (brireNoAdView == null) {
                        return;
                    }
                    // The identify view may not be in the current layout, so it is added only when
                    // found; the player and navigation views are always added.
                    View identify = findViewById(R.id.identify);
                    if (identify != null) {
                        brireNoAdView.addFriendlyObstruction(identify);
                    }

                    brireNoAdView.addFriendlyObstruction(playerContainer);
                    brireNoAdView.addFriendlyObstruction(navigationView);
                    break;
                case SET_DARK_BACKGROUND:
                    adContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                    break;
                case SET_DEFAULT_BACKGROUND:
                    // Falls back to the theme's window background colour, so the container blends
                    // with the current theme.
                    adContainer.setBackgroundColor(ThemeUtil.getColor(this, android.R.attr.windowBackground));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final String action = intent.getAction();

        // Intents with no action are ignored entirely, including any data URI they carry.
        if (action == null) {
            return;
        }

        // Called before any navigation so that the Navigator singleton is set up and its listener
        // points at this activity.
        setupRouter();
        switch (action) {
            case ACTION_OPEN_SONG:
                try {
                    // Opens whatever song the playback coordinator holds as current; if nothing is
                    // playing, the intent does nothing.
                    TinySong tinySong = MediaPlaybackCoordinator.INSTANCE.getCurrentSong();
                    if (tinySong != null) {
                        long songId = tinySong.getId();
                    Navigator
                            .getInstance()
                            .navigateTo(Navigator.getRouteBuilder().songWithId(songId), RouteContext.standard());
                    }
                } catch (RuntimeException e) {
                    ErrorReporter.e(e);
                }
                break;
            case Intent.ACTION_SEARCH:
            // This search action string is handled exactly like ACTION_SEARCH; both read the
            // "query" extra into the route context.
            case "com.google.android.gms.actions.SEARCH_ACTION":
                String query = intent.getStringExtra("query");
                RouteContext routeContext = RouteContext.standard();
                routeContext.setParam("query", query);

                Navigator
                        .getInstance()
                        .navigateTo(Navigator.getRouteBuilder().search(), routeContext);
                break;
            default:
                // Any other action with a data URI is treated as a link into the app's content.
                Uri uri = intent.getData();
                if (uri != null) {
                    routeUrl(uri);
                }
                break;
        }
    }

    private void routeUrl(final Uri uri) {
        // A link visit counts as finishing onboarding, so later launches without a link go
        // straight to the main content.
        prefs.setOnboardingAccepted(true);

        String path = uri.getPath();
        // An empty path or a bare "/" has no content to look up, so the back stack is cleared back
        // to the home page.
        if (path.isEmpty() || path.equals("/")) {
            // Nothing to look up, so just show the main page
            returnToMainPage();
        } else {
            RestApis.geniusAPI.lookup(path).enqueue(
                    new GuardedActivityCallback<JsonElement>() {
                        @Override
                        public void onError(Call<JsonElement> call, Response<JsonElement> response) {
                            // When the server cannot resolve the path, the URI is handed to
                            // another app that can view it.
                            manuallyStartNextMatchingActivity(uri);
                        }

                        @Override
                        public void onNetworkFailure(Call<JsonElement> call, Throwable t) {
                            makeNoNetworkSnackbar();
                        }

                        @Override
                        public void onSuccess(JsonElement jsonElement) {
                            // The full response element, not just the inner "response" object, is
                            // passed to this Gson for every type below.
                            Gson geniusGson = RestApis.INSTANCE.getGeniusGson();

                            JsonObject responseJsonObject = (JsonObject)
                                    jsonElement.getAsJsonObject().get("response");

                            // The key present in the response object decides the model type; keys
                            // are tested in this order and the first match wins.
                            if (responseJsonObject.has("song")) {
                                final Song song = geniusGson.fromJson(jsonElement, Song.class);
                                // Each branch stores the parsed object in Realm first and
                                // navigates only in the transaction's success callback, so the
                                // content is stored locally before its screen opens.
                                persistContent(song, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        Navigator
                                                .getInstance()
                                                .navigateTo(Navigator.getRouteBuilder().songWithId(song.getId()), RouteContext.standard());
                                    }
                                });
                            } else if (responseJsonObject.has("referent")) {
                                final Referent referent = geniusGson.fromJson(jsonElement, Referent.class);
                                persistContent(referent, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // Opens the page of the annotated song or artist first,
                                        // then the referent on top of it, so going back from the
                                        // referent lands on that page.
                                        showAnnotatable(referent.getAnnotatable());
                                        showReferent(referent.getId(), referent.getAnnotatable().getId(), true);
                                    }
                                });
                            } else if (responseJsonObject.has("artist")) {
                                final Artist artist = geniusGson.fromJson(jsonElement, Artist.class);
                                persistContent(artist, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        Navigator
                                                .getInstance()
                                                .navigateTo(Navigator.getRouteBuilder().artistWithId(artist.getId()), RouteContext.standard());
                                    }
                                });
                            } else if (responseJsonObject.has("user")) {
                                final User user = geniusGson.fromJson(jsonElement, User.class);
                                persistContent(user, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        Navigator
                                                .getInstance()
                                                .navigateTo(Navigator.getRouteBuilder().userWithId(user.getId()), RouteContext.standard());
                                    }
                                });
                            } else if (responseJsonObject.has("album")) {
                                final Album album = geniusGson.fromJson(jsonElement, Album.class);
                                persistContent(album, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        Navigator
                                                .getInstance()
                                                .navigateTo(Navigator.getRouteBuilder().albumWithId(album.getId()), RouteContext.standard());
                                    }
                                });
                            } else if (responseJsonObject.has("article")) {
                                final Article article = geniusGson.fromJson(jsonElement, Article.class);
                                persistContent(article, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        Navigator
                                                .getInstance()
                                                .navigateTo(Navigator.getRouteBuilder().articleWithId(article.getId()), RouteContext.standard());
                                    }
                                });
                            } else if (responseJsonObject.has("song_story")) {
                                final SongStory songStory = geniusGson.fromJson(jsonElement, SongStory.class);
                                persistContent(songStory, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        showSongStory(songStory.getApiPath(), songStory.getId());
                                    }
                                });
                            } else if (responseJsonObject.has("video")) {
                                final Video video = geniusGson.fromJson(jsonElement, Video.class);
                                persistContent(video, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // Unlike the other branches, this one navigates without
                                        // passing a route context.
                                        Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().videoWithId(video.getId()));
                                    }
                                });
                            } else {
                                // A response with none of the known keys is logged, and the link
                                // is then passed on to another app.
                                ErrorReporter.log("Can't handle response from lookup endpoint, unknown type! ");
                                manuallyStartNextMatchingActivity(uri);
                            }
                        }
                    }

            );
        }
    }

    /**
     * Stores content asynchronously through the lifecycle-bound Realm helper; copyOrUpdate inserts
     * a new row or overwrites the existing one with the same primary key, and onSuccess runs only
     * after the write commits.
     */
    public void persistContent(final PersistedWithPrimaryKey content, Realm.Transaction.OnSuccess onSuccess) {
        GeniusRealmTransaction realmTransaction = new GeniusRealmTransaction() {
            @Override
            public void execute(GeniusRealmWrapper realm) {
                realm.copyOrUpdate(content);
            }
        };
        realmOperations.executeRealmTransactionAsync(realmTransaction, onSuccess);
    }

    public void makeNoNetworkSnackbar() {
        makeSnackbar(R.string.generic_network_error);
    }

    private void manuallyStartNextMatchingActivity(final Uri uri) {
        // A VIEW intent for an ordinary web address is used only to ask which activity handles web
        // links; the real URI is attached later.
        final Intent dummyIntent = new Intent(Intent.ACTION_VIEW);
        dummyIntent.setData(Uri.parse("http://example.com"));
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(dummyIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // A null result means no default handler; a result from the "android" package is the
        // system resolver, meaning the user has no default set. In both cases the first of all web
        // handlers is used instead.
        if (resolveInfo == null || resolveInfo.activityInfo.packageName.equals("android")) {
            List<ResolveInfo> webLaunchingIntents = getPackageManager().queryIntentActivities(dummyIntent, 0);
            // With no app able to open web links at all, the URI opens in the in-app web view and
            // the method stops.
            if (webLaunchingIntents.isEmpty()) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.setData(uri);
                safedk_MainActivity_startActivity_cd6619fee9f5362896c0af21f076cf76(this, intent);
                return;
            } else {
                resolveInfo = webLaunchingIntents.get(0);
            }
        }

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(uri);
        // Targeting the resolved component explicitly sends the URI straight to that activity,
        // with no chooser.
        i.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
        safedk_MainActivity_startActivity_cd6619fee9f5362896c0af21f076cf76(this, i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == ONBOARDING_REQUEST_CODE) {
            // Onboarding that included GDPR but did not return RESULT_OK falls back to showing
            // GDPR on its own; otherwise the home page is set up.
            if (showingGDPRInOnboarding && resultCode != RESULT_OK) {
                showGDPR();
            } else {
                initialize(null);
                if (resultCode == RESULT_OK) {
                    // RESULT_OK also asks for the auth screen, with the "state" extra picking its
                    // mode and SIGN_UP used when the extra is missing.
                    showAuthFragment(AuthFragmentViewModel.AuthState.from(intent.getIntExtra(
                            "state", AuthFragmentViewModel.AuthState.SIGN_UP.getRawValue())));
                }
            }
        } else if (requestCode == GDPR_REQUEST_CODE) {
            // GDPR is shown again for every result except RESULT_OK, so the main content is never
            // set up until it is accepted.
            if (resultCode == RESULT_OK) {
                initialize(null);
            } else {
                showGDPR();
            }
        } else if (requestCode == IDENTIFY_REQUEST_CODE && resultCode == RESULT_OK) {
            String songTitle = intent.getStringExtra("key_song_title");
            String songArtist = intent.getStringExtra("key_song_artist");
            lookupIdentifiedSong(songTitle, songArtist);
        }
    }

    private void showMainPage() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses add rather than replace and no back stack entry, so the home fragment stays beneath
        // everything that show pushes and is what remains after the back stack is popped.
        transaction.add(R.id.layout_main_container, new HomeFragment());
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume registers this activity with the lyrics manager and rechecks the lyric
        // permission, which may have changed in system settings while away.
        LyricsSuggestionStatusManager lyricsSuggestionStatusManager = LyricsSuggestionStatusManager.getInstance();
        lyricsSuggestionStatusManager.setMainActivity(this);
        lyricsSuggestionStatusManager.refreshLyricPermission();
        // Resuming while in picture-in-picture mode starts a fresh MainActivity and finishes this
        // instance.
        if (isInPictureInPictureMode()) {
            safedk_MainActivity_startActivity_cd6619fee9f5362896c0af21f076cf76(this, new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With the home page showing and the video in picture-in-picture, back sends the whole
        // task to the background instead of leaving this activity.
        if (HomeFragment.isActive() && GeniusYouTubeVideoPlayer.isInPip()) {
            moveTaskToBack(true);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Analytics.getInstance().reportOnMainActivityDestroyed();
    }

    /**
     * A restored state means the fragment manager brings back the previous fragments, so the home
     * page is added and the launching intent replayed only on a fresh start.
     */
    private void initialize(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            showMainPage();
            // Replays the launching intent so that a song, search or deep link request runs once
            // the home page is in place.
            onNewIntent(getIntent());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only the search item is handled here; any other item returns false.
        switch (item.getItemId()) {
            case R.id.action_search:
                Navigator
                        .getInstance()
                        .navigateTo(Navigator.getRouteBuilder().search(), RouteContext.standard());
                return true;
            default:
                return false;
        }
    }

    @Subscribe
    @Override
    public void onEvent(SessionChangedEvent event) {
        super.onEvent(event);
        // On logout the back stack is cleared back to the home page.
        if (!event.isLoggedIn()) {
            returnToMainPage();
        }
    }

    @Override
    public void onSubmitCommentClicked(Commentable commentable,
                                        String body,
                                        String name,
                                        String email,
                                        Long parentId,
                                        boolean viewIsAnnotation,
                                        final GuardedCallback<Comment> callback) {

        // Posts the comment with the commentable's API type and id; a null parentId is passed
        // through unchanged into the request.
        RestApis.geniusAPI.submitComment(commentable.getApiType(), commentable.getId(),
                new PostCommentRequest(body, name, email, parentId))
                .enqueue(new GuardedActivityCallback<Comment>() {
                    @Override
                    public void onError(Call<Comment> call, Response<Comment> response) {
                        // Server errors are only forwarded; unlike network failures, no snackbar
                        // is shown here.
                        callback.onError(call, response);
                    }

                    @Override
                    public void onNetworkFailure(Call<Comment> call, Throwable t) {
                        makeNoNetworkSnackbar();
                        callback.onNetworkFailure(call, t);
                    }

                    @Override
                    public void onSuccess(Comment comment) {
                        // An anonymous comment's id is saved locally, and an authorization screen
                        // prefilled with the given name and email is pushed, before the caller's
                        // callback runs.
                        if (!SessionCoordinator.getInstance().getLoggedIn()) {
                            prefs.addAnonymousCommentId(comment.getId());
                            AuthorizationFragment fragment = AuthorizationFragment.newInstance(name, email);
                            show(fragment);
                        }
                        // The success message depends on whether the comment was made from an
                        // annotation view.
                        makeSnackbar(viewIsAnnotation ? R.string.success_comment : R.string.success_suggestion);
                        callback.onSuccess(comment);
                    }
                });
    }

    private final LinkNavigating linkNavigating = new LinkNavigating() {

        @Override
        public void onLinkClicked(Node node, long contentManagerId) {
            handleLinkClicked(node, contentManagerId);
        }

        @Override
        public void onExternalUrlClicked(String url) {
            handleExternalUrlClicked(url);
        }
    };

    private void handleLinkClicked(Node node, long contentManagerId) {
        // Checks run in this order: annotation, then video link, then internal link, then external
        // href. An internal link whose URL is a video link therefore opens the player rather than
        // navigating.
        if (node.isAnnotation()) {
            RouteContext routeContext = RouteContext.standard();
            // The content manager id is passed as "parent_id" so the referent route knows what it
            // was opened from.
            routeContext.setParam("parent_id", String.valueOf(contentManagerId));

            Navigator
                    .getInstance()
                    .navigateTo(Navigator.getRouteBuilder().referentWithId(node.getData().getId()), routeContext);
        } else if (YoutubeUtil.isYoutubeUrl(node.getUrl())) {
            GeniusYouTubeVideoPlayer.newInstance(this, node.getUrl());
        } else if (node.isInternalLink()) {
            Navigator
                    .getInstance()
                    .navigateTo(node.getData().getApiPath(), RouteContext.standard());
        } else {
            // Anything else opens its href attribute through a plain ACTION_VIEW intent.
            handleExternalUrlClicked(node.getAttributes().getHref());
        }
    }

    private void handleExternalUrlClicked(String url) {
        safedk_MainActivity_startActivity_cd6619fee9f5362896c0af21f076cf76(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void showReferent(long referentId, long annotatableId, boolean newSong) {
        // Only the referent id is used for navigation; the other two parameters are not read.
        Navigator
                .getInstance()
                .navigateTo(Navigator.getRouteBuilder().referentWithId(referentId));
    }

    private void showAnnotatable(Annotatable annotatable) {
        // Annotatables that are neither artist nor song open nothing.
        if (annotatable.isArtist()) {
            Navigator
                    .getInstance()
                    .navigateTo(Navigator.getRouteBuilder().artistWithId(annotatable.getId()));
        } else if (annotatable.isSong()) {
            Navigator
                    .getInstance()
                    .navigateTo(Navigator.getRouteBuilder().songWithId(annotatable.getId()));
        }
    }

    @Override
    public void openSystemNotificationListenerSettings() {
        // Flagged NEW_TASK so the settings screen opens in its own task.
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isCallable(intent)) {
            safedk_MainActivity_startActivity_cd6619fee9f5362896c0af21f076cf76(this, intent);
        } else {
            // When no activity handles the listener settings action, a snackbar offers the general
            // settings screen instead.
            makeSnackbar(R.string.notification_settings_missing, R.string.go, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    safedk_MainActivity_startActivity_cd6619fee9f5362896c0af21f076cf76(MainActivity.this,
                            new Intent(Settings.ACTION_SETTINGS));
                }
            });
        }
    }

    private boolean isCallable(Intent intent) {
        List<ResolveInfo> list = getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one activity matches the intent under MATCH_DEFAULT_ONLY.
        return list.size() > 0;
    }

    public void lookupIdentifiedSong(String songTitle, String songArtist) {
        // Also reached from async callbacks, so it returns early once the activity is finishing or
        // destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        String tag = "SongLookupFragment";
        SongLookupFragment songLookupDialogFragment = SongLookupFragment.newInstance(songTitle, songArtist);
        // Added without a container and under a fixed tag that removeLookupTask uses to find it
        // later; commitAllowingStateLoss lets this run from onActivityResult even after the state
        // has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(songLookupDialogFragment, tag)
                .commitAllowingStateLoss();
    }

    private void removeLookupTask() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // The tag must match the one used in lookupIdentifiedSong.
        Fragment dialog = getSupportFragmentManager()
                .findFragmentByTag("SongLookupFragment");
        getSupportFragmentManager()
                .beginTransaction()
                .remove(dialog)
                .commitAllowingStateLoss();
    }

    private void showGDPR() {
        Intent onboarding = new Intent(this, OnboardingActivity.class);
        // The same onboarding activity is started with type 1 instead of 0, and under the GDPR
        // request code so its result goes to the GDPR branch.
        onboarding.putExtra("onboarding_type", 1);
        safedk_MainActivity_startActivityForResult_a9bca42872ed5550e3769a2211ef1ecf(this, onboarding, GDPR_REQUEST_CODE);
    }

    private void handleMusicRecognitionRequest(View view) {
        // Three outcomes: with permission granted, recognition starts; if the system says to
        // explain first, the rationale dialog is shown and its positive button requests the
        // permission; otherwise the permission is requested directly.
        if (hasPermission(Manifest.permission.RECORD_AUDIO)) {
            launchMusicRecognition(view);
        } else if (shouldShowRationale(Manifest.permission.RECORD_AUDIO)) {
            showAudioPermissionRationaleDialog();
        } else {
            requestAudioPermission();
        }
    }

    private void showAudioPermissionRationaleDialog() {
        RationaleDialogFragment rationaleDialog = RationaleDialogFragment.newInstance(null,
                getString(R.string.audio_permission_rationale),
                getString(R.string.ok),
                getString(R.string.no_thanks),
                RATIONALE_DIALOG_AUDIO_PERMISSION);
        rationaleDialog.show(getSupportFragmentManager(), RATIONALE_DIALOG_AUDIO_PERMISSION);
    }

    @Override
    public void showNotificationAccessRationaleDialog() {
        LyricsSuggestionStatusManager.getInstance().onRequestedLyricsSuggestions(true);
    }

    private void launchMusicRecognition(View view) {
        // Any playing video is paused before recognition starts listening.
        GeniusYouTubeVideoPlayer.pause();
        Intent intent = new Intent(this, ACRIdentifyActivity.class);
        // The view is null when recognition is started from the navigation item, in which case no
        // initial view is passed.
        if (view != null) {
            IdentifyActivity.setInitialView(intent, view);
        }
        // The result comes back under IDENTIFY_REQUEST_CODE and starts the song lookup in
        // onActivityResult.
        safedk_MainActivity_startActivityForResult_a9bca42872ed5550e3769a2211ef1ecf(this, intent, IDENTIFY_REQUEST_CODE);
        // Passing 0 for both animations turns off the default window transition into the identify
        // screen.
        overridePendingTransition(0, 0);
        getAnalytics().reportMusicRecognitionLaunched();
    }

    private void requestAudioPermission() {
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.RECORD_AUDIO}, PERMS_RECORD_AUDIO);
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMS_RECORD_AUDIO) {
            // An empty results array, which happens if the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant, recognition starts from the identify view, which may be null if that
                // view is not in the layout.
                launchMusicRecognition(findViewById(R.id.identify));
            } else {
                showNoAudioSnackbar();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showNoAudioSnackbar() {
        // Built once so that the snackbar action opens this package's app details page, where the
        // permission can be granted by hand.
        final Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.jaldarix.android"));
        makeSnackbar(R.string.audio_permission_denied, R.string.go, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                safedk_MainActivity_startActivity_cd6619fee9f5362896c0af21f076cf76(MainActivity.this, appSettingsIntent);
            }
        });
    }

    private void onSongPlayClicked(long songId) {
        // Reads a detached copy of the song from Realm by primary key; if the song is not stored
        // locally, nothing plays and nothing is reported.
        Song song = realmOperations.getAsCopyByPrimaryKey(Song.class, songId);
        if (song == null) {
            return;
        }

        getAnalytics().reportSongHeaderPlayTapped(song);
        GeniusYouTubeVideoPlayer.newInstance(this, song);
    }

    public void showSongStory(String apiPath, long songStoryId) {
        // elapsedRealtime counts from boot and is not affected by wall-clock changes; the value
        // goes to the story activity as "launch_time".
        long launchTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(this, SongStoryActivity.class);
        intent.putExtra("song_story_id", songStoryId);
        intent.putExtra("launch_time", launchTime);
        intent.putExtra("api_path", apiPath);
        safedk_MainActivity_startActivityForResult_a9bca42872ed5550e3769a2211ef1ecf(this, intent, SONG_STORY_REQUEST_CODE);
    }

    @Override
    public ToolbarManager getToolbarManager() {
        return toolbarManager;
    }

    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public void onDialogPositiveClick(String tag) {
        // Compares against the tags the dialogs were shown with; dialogs with other tags do
        // nothing here.
        if (tag.equals(RATIONALE_DIALOG_AUDIO_PERMISSION)) {
            requestAudioPermission();
        } else if (tag.equals(RATIONALE_DIALOG_NOTIFICATION_ACCESS)) {
            openSystemNotificationListenerSettings();
        }
    }

    @Override
    public void onDialogNegativeClick(String tag) {
        // no-op
    }

    public void showSongWithAssociatedImage(SongFragment songFragment, View view) {
        // Pushes the song with its shared header element, then asks for an "open_song"
        // interstitial.
        show(songFragment, view);
        interstitialBuilder.showAd("open_song");
    }

    public void showSearchSection(String query, String searchSection, String mentionSearch) {
        show(SearchByTypeFragment.newInstance(query, searchSection, mentionSearch));
    }

    @Override
    public void onNavigationItemTypeChanged(NavigationItemType newItem) {
        switch (newItem) {
            case HOME:
                getAnalytics().reportHomeTapped();
                returnToMainPage();
                break;
            case VIDEO:
                // Tab items use the top-level route context, while links and searches elsewhere
                // use the standard one.
                Navigator
                    .getInstance()
                    .navigateTo(Navigator.getRouteBuilder().videoHome(), RouteContext.topLevel());
                break;
            case IDENTIFY:
                handleMusicRecognitionRequest(null);
                break;
            case PROFILE:
                // Profile opens only when a current user is stored; otherwise the tap is ignored
                // and not reported.
                User currentUser = new DataProvider().currentUser();
                if (currentUser != null) {
                    getAnalytics().reportMeTap();
                    Navigator
                        .getInstance()
                        .navigateTo(Navigator.getRouteBuilder().userWithId(currentUser.getId()), RouteContext.topLevel());
                }
                break;
            case SIGN_UP:
                onSignUpClicked();
                break;
            case MY_MUSIC:
                Navigator
                        .getInstance()
                        .navigateTo(Navigator.getRouteBuilder().myMusic(), RouteContext.topLevel());
                break;
            case NOTIFICATIONS:
                Navigator
                        .getInstance()
                        .navigateTo(Navigator.getRouteBuilder().activityStream(), RouteContext.topLevel());
                break;
            case MESSAGING:
                Navigator
                        .getInstance()
                        .navigateTo(Navigator.getRouteBuilder().messages(), RouteContext.topLevel());
                break;
            case SETTINGS:
                Navigator
                        .getInstance()
                        .navigateTo(Navigator.getRouteBuilder().settings(), RouteContext.topLevel());
                break;
            case SEARCH:
                Navigator
                        .getInstance()
                        .navigateTo(Navigator.getRouteBuilder().search(), RouteContext.topLevel());
                break;
        default:
                break;
        }
    }

    public void updateTopLevelNavigationState(NavigationItemType newItem) {
        onTopLevelNavigationItemChanged(newItem);
    }

    private void returnToMainPage() {
        // popBackStack is asynchronous, so the count stays the same during the loop and one pop is
        // queued for each entry; with 3 entries, 3 pops leave only the home fragment.
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); ++i) {
            getSupportFragmentManager().popBackStack();
        }
    }

    private void setupRouter() {
        Navigator navigator = Navigator.getInstance();
        // The singleton is set up only once per process, but the listener below is replaced on
        // every call so that it always points at this activity.
        if (!navigator.isSetup()) {
            navigator.setup();
        }

        navigator.setOnNavigatedListener(new Navigator.OnNavigatedListener() {
            @Override
            public void onNavigationRequested(Fragment fragment) {
                show(fragment);
                // Opening a referent screen also asks for an "open_annotation" interstitial after
                // the fragment is shown.
                if (fragment instanceof ReferentFragment) {
                    interstitialBuilder.showAd("open_annotation");
                }
            }

            @Override
            public void onIntentOpenRequested(Intent intent) {
                safedk_MainActivity_startActivity_cd6619fee9f5362896c0af21f076cf76(MainActivity.this, intent);
            }
        });
    }

    /**
     * Every outcome first removes the lookup fragment, then shows a search, the song or an error.
     */
    private final SongLookupFragment.OnSongLookupListener songLookupListener = new SongLookupFragment.OnSongLookupListener() {
        @Override
        public void onLookupFailure(String originalSongTitle, String originalArtist) {
            removeLookupTask();

            // On failure, a search screen prefilled with the recognised title and artist is
            // opened.
            IdentifySearchFragment identifySearchFragment = IdentifySearchFragment.newInstance(originalSongTitle, originalArtist);
            Navigator
                .getInstance()
                .navigateTo(identifySearchFragment);
        }

        @Override
        public void onLookupSuccess(TinySong song) {
            removeLookupTask();
            // A found song is recorded as identified before its page opens.
            IdentifiedSongsCoordinator.INSTANCE.addIdentifiedSong(song);
            Navigator
                .getInstance()
                .navigateTo(Navigator.getRouteBuilder().songWithId(song.getId()), RouteContext.standard());
        }

        @Override
        public void onLookupNetworkError() {
            removeLookupTask();
            makeSnackbar(R.string.generic_error);
        }
    };

    @Override
    public SongLookupFragment.OnSongLookupListener getSongLookupListener() {
        return songLookupListener;
    }

    private void show(Fragment fragment) {
        show(fragment, R.id.layout_main_container);
    }

    private void show(Fragment fragment, int containerId) {
        show(fragment, containerId, null);
    }

    private void show(Fragment fragment, int containerId, String tag) {
        // Skipped once the activity is finishing or destroyed, since async callbacks can still
        // arrive then.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tag == null) {
            // Replaces the container's fragment and adds a back stack entry, so back returns to
            // the previous screen; commitAllowingStateLoss permits commits after the state has
            // been saved.
            transaction.replace(containerId, fragment);
        } else {
            transaction.replace(containerId, fragment, tag);
        }

        transaction
            .addToBackStack(null)
            .commitAllowingStateLoss();
    }

    /**
     * Unlike the other overloads, this one has no finishing check, always uses the main container,
     * and calls commit, which throws if the state has already been saved.
     */
    private void show(Fragment fragment, View view) {
        FragmentTransaction fragmentCommit = getSupportFragmentManager().beginTransaction();
        // The view's transition name is tied to the full-bleed header transition so that the
        // header image animates into the new screen.
        fragmentCommit.addSharedElement(view, getString(R.string.transition_full_bleed_header));
        fragmentCommit
            .replace(R.id.layout_main_container, fragment)
            .addToBackStack(null)
            .commit();
    }

    public void openUrlInNewActivity(String url) {
        safedk_MainActivity_startActivity_cd6619fee9f5362896c0af21f076cf76(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private final MediaPlaybackNavigating mediaPlaybackNavigating = new MediaPlaybackNavigating() {
        @Override
        public void playSong(long songId) {
            onSongPlayClicked(songId);
        }

        @Override
        public void onMusicRecognitionRequested(View view) {
            handleMusicRecognitionRequest(view);
        }
    };

    @Override
    public MediaPlaybackNavigating getMediaPlaybackNavigator() {
        return mediaPlaybackNavigating;
    }

    @Override
    public LinkNavigating getLinkNavigator() {
        return linkNavigating;
    }

    public static void safedk_MainActivity_startActivityForResult_a9bca42872ed5550e3769a2211ef1ecf(MainActivity p0,
            Intent p1, int p2) {
        // Writes a debug log line, returns without doing anything for a null intent, and otherwise
        // starts the activity for a result with the given request code.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/jaldarix/android/MainActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (p1 == null) {
            return;
        }
        p0.startActivityForResult(p1, p2);
    }

    public static void safedk_MainActivity_startActivity_cd6619fee9f5362896c0af21f076cf76(MainActivity p0, Intent p1) {
        // Same as above but without a result: logs, ignores a null intent, then calls
        // startActivity.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/jaldarix/android/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    @Override
    public LoginListener getLoginListener() {
        // This activity is its own login listener.
        return this;
    }
}
