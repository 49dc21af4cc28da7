/*
 * Builds and keeps current the home screen list from a Homepage model. The list holds the
 * song-story call-to-action, featured content, an optional ad item, recently played and hot songs,
 * in that order. While the fragment is resumed, a Handler runnable refetches the homepage every
 * five minutes, updates those sections in place and persists the result. When a flag allows it, an
 * identify button appears shortly after the view is created and is shifted up by the media
 * player's height, using sticky and live player events. Recently played events are forwarded to
 * their section. Queued recently played items are looked up in batches on start and on insert
 * events.
 */
package com.jaldarix.android.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.transition.Fade;
import android.transition.Transition;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jaldarix.android.MainActivity;
import com.jaldarix.android.PermissionListener;
import com.jaldarix.android.R;
import com.jaldarix.android.ads.AdPlacement;
import com.jaldarix.android.ads.AdRequest;
import com.jaldarix.android.ads.AdRequestFactory;
import com.jaldarix.android.ads.AdViewItem;
import com.jaldarix.android.ads.PersistentAdCoordinator;
import com.jaldarix.android.ads.PersistentAdStyle;
import com.jaldarix.android.databinding.FragmentMainPageBinding;
import com.jaldarix.android.event.ClearRecentlyPlayedEvent;
import com.jaldarix.android.event.CurrentlyPlayingEvent;
import com.jaldarix.android.event.InsertedMediaItemEvent;
import com.jaldarix.android.event.MediaPlayerStateChangedEvent;
import com.jaldarix.android.event.MusicListenerPermissionChangedEvent;
import com.jaldarix.android.event.NewRecentlyPlayedSongEvent;
import com.jaldarix.android.media.RecentlyPlayedQueueManager;
import com.jaldarix.android.media.VideoPlacement;
import com.jaldarix.android.core.model.Homepage;
import com.jaldarix.android.core.model.MediaItem;
import com.jaldarix.android.model.RecentlyPlayed;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.network.request.LookupRequest;
import com.jaldarix.android.persistence.GeniusRealmWrapper;
import com.jaldarix.android.util.AnimUtils;
import com.jaldarix.android.util.MicrophoneUtil;
import com.jaldarix.android.view.list.FeaturedContentSection;
import com.jaldarix.android.view.list.HotSongsSection;
import com.jaldarix.android.view.list.RecentlyPlayedSection;
import com.jaldarix.android.view.list.SongStoryCTASection;
import com.jaldarix.android.view.list.item.ArticleItem;
import com.jaldarix.android.view.list.item.FeaturedSongStoryCarouselItem;
import com.jaldarix.android.view.list.item.FeaturedVideoItem;
import com.jaldarix.android.view.list.item.HomeSongStoryCTAItem;
import com.jaldarix.android.view.list.item.LargeSongItem;
import com.jaldarix.android.view.list.item.SongStoryPosterItem;
import com.jaldarix.android.view.list.item.ViewMoreBothItem;
import com.jaldarix.android.view.navigation.NavigationItemType;
import com.jaldarix.android.view.navigation.Navigator;
import com.jaldarix.android.view.navigation.RouteContext;
import com.jaldarix.android.view.navigation.Routes;
import com.jaldarix.groupie.Group;
import com.jaldarix.groupie.Item;

import de.greenrobot.event.EventBus;

import io.realm.RealmList;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public final class MainPageFragment extends ContentFragment<Homepage> {

    private Handler handler;
    private AdRequest adRequest;
    private AdViewItem adViewItem;

    private FragmentMainPageBinding binding;
    private boolean paused = false;
    /**
     * Five minutes is 300000 ms, which fits easily in an int. It is the delay both before the
     * first scheduled refresh and between later refreshes.
     */
    private int UPDATE_INTERVAL_MILLIS = (int) TimeUnit.MINUTES.toMillis(5);

    // Sections
    private FeaturedContentSection featuredContentSection = new FeaturedContentSection();
    private HotSongsSection hotSongsSection = new HotSongsSection();
    private RecentlyPlayedSection recentlyPlayedSection = new RecentlyPlayedSection(this, 0);
    private SongStoryCTASection songStoryCTASection = new SongStoryCTASection(this);

    /**
     * Set only in onViewCreated, when the realm configuration flag allows identification. Until
     * then showFab does nothing.
     */
    private boolean isIdentifyEnabled;
    /**
     * True only after showFab has actually shown the button. The exit transition and onEvent read
     * it to decide whether to hide the button or move it.
     */
    private boolean isFabShown;

    private PermissionListener permissionListener;

    /**
     * On API 21+, the exit fade toggles the identify button when it starts: it hides the button if
     * shown, otherwise shows it again through showFab. The listener dereferences binding, so it
     * relies on onViewCreated having run before any exit transition starts.
     */
    public MainPageFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimUtils.TransitionListenerAdapter exitTransitionListener = new AnimUtils.TransitionListenerAdapter() {
                @Override
                public void onTransitionStart(Transition transition) {
                    if (isFabShown) {
                        isFabShown = false;
                        binding.identify.hide();
                    } else {
                        showFab();
                    }
                }
            };
            Transition exitTransition = new Fade().addListener(exitTransitionListener);
            setExitTransition(exitTransition);
        }
    }

    /**
     * Does nothing unless identification was enabled in onViewCreated, so the button can never
     * appear when the flag is off.
     */
    private void showFab() {
        if (isIdentifyEnabled) {
            isFabShown = true;
            binding.identify.show();
        }
    }

    /**
     * @return content id to demarcate content specific persistence
     */
    @Override
    protected long getContentId() {
        // A constant, so every instance of this page reads and writes the same persisted content
        // entry.
        return 0L;
    }

    @Override
    protected void preloadAssociatedContent() {
        super.preloadAssociatedContent();
        // After the base preload, each homepage song is fetched and passed to the song persist
        // callback. The featured article is handled the same way, but only when the homepage has
        // one.
        for (TinySong song : content.getSongs()) {
            updateManager.geniusAPI.getSong(song.getId()).enqueue(updateManager.persistSongCallback);
        }
        if (content.hasFeaturedArticle()) {
            updateManager.geniusAPI.getArticle(content.getFeaturedArticle().getId())
                    .enqueue(updateManager.persistArticleCallback);
        }
    }

    @Override
    protected boolean isAppIndexable() {
        return true;
    }

    @Override
    protected String getAppIndexingTitle() {
        return "Genius — Song Lyrics & More";
    }

    @Override
    protected Uri getAppIndexingUri() {
        return super.getAppIndexingUri("http://jaldarix.com");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        // Built once per fragment instance. makeInitialListContent wraps it in a single
        // AdViewItem.
        adRequest = AdRequestFactory.getInstance().buildAdRequest(AdPlacement.HOME, "https://jaldarix.com");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement PermissionListener.
        // The reference is dropped again in onDetach.
        permissionListener = (PermissionListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        permissionListener = null;
    }

    /**
     * Called when the swipe layout is refreshed.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Sends an analytics event after the base refresh has started.
        analytics.sendToMixpanel("Tap Error Home");
    }

    /**
     * Start fetching content from network.
     */
    @Override
    protected void loadInitialContentFromNetwork() {
        // The response is handled by the base class's networkCallback, which eventually leads to
        // onInitialListContentReady.
        geniusAPI.getHomepage().enqueue(networkCallback);
    }

    /**
     * Updates the existing section objects rather than replacing them, so list positions stay
     * stable across periodic refreshes.
     */
    final void updateHomepage(Homepage homepage) {
        featuredContentSection.update(homepage.getFeaturedContent(), homepage.getFeaturedArticle());

        List<TinySong> songs = homepage.getSongs();
        // Example: three songs become LargeSongItems ranked 1, 2 and 3. They replace the whole
        // contents of the updating group.
        List songItems = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            // Songs are ranked starting at 1
            songItems.add(new LargeSongItem(songs.get(i), i + 1));
        }
        hotSongsSection.hotSongsUpdatingGroup.update(songItems);

        // Each CTA item is created and added at most once, guarded by its null check, so repeated
        // refreshes never add duplicates. The headline item needs a non-null intro headline. The
        // carousel needs a non-empty story list, but once it exists it is updated with every new
        // homepage.
        songStoryCTASection.homepage = homepage;
        if (homepage != null) {
            if (songStoryCTASection.songStoryCTAItem == null && homepage.getSongStoriesIntroHeadline() != null) {
                songStoryCTASection.songStoryCTAItem = new HomeSongStoryCTAItem(homepage);
                songStoryCTASection.add(songStoryCTASection.songStoryCTAItem);
            }
            if (songStoryCTASection.songStoryCarouselItem == null && !homepage.getSongStories().isEmpty()) {
                songStoryCTASection.songStoryCarouselItem = new FeaturedSongStoryCarouselItem(songStoryCTASection.clickListener);
                songStoryCTASection.add(songStoryCTASection.songStoryCarouselItem);
            }
            if (songStoryCTASection.songStoryCarouselItem != null) {
                songStoryCTASection.songStoryCarouselItem.update(homepage);
            }
        }
    }

    /**
     * Called when the initial list content is ready.
     *
     * @param items pieces of content to create
     */
    @Override
    protected void onInitialListContentReady(List items) {
        super.onInitialListContentReady(items);
        // Runs after the base class has placed the sections, so the sections are filled with the
        // current content.
        updateHomepage(content);
    }

    /**
     * @return pieces of content. These do not require any async loading.
     */
    @Override
    protected List makeInitialListContent() {
        // Section order here is the on-screen order. The ad item is created only once, and only
        // when an ad request exists. Otherwise it is simply left out.
        List<Group> sections = new ArrayList<>();

        sections.add(songStoryCTASection);

        // The listener is attached before the section is added. "All videos" navigates as a
        // top-level route. "All articles" sends an analytics event before navigating.
        featuredContentSection.listener = new ViewMoreBothItem.ViewMoreInteractionListener() {
            @Override
            public void onSelectViewAllVideos() {
                Navigator.getInstance().navigateTo(Routes.videoHome(), RouteContext.topLevel());
            }

            @Override
            public void onSelectViewAllArticles() {
                analytics.sendToMixpanel("Tap See All Articles Home");
                Navigator.getInstance().navigateTo(Routes.allArticles());
            }
        };

        sections.add(featuredContentSection);

        if (adRequest != null && adViewItem == null) {
            adViewItem = new AdViewItem(adRequest);
            adViewItem.backgroundColor = getResources().getColor(R.color.gray_50);
        }
        if (adViewItem != null) {
            sections.add(adViewItem);
        }

        sections.add(recentlyPlayedSection);
        sections.add(hotSongsSection);
        return sections;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through DataBindingUtil so that onViewCreated can recover the binding from the
        // root view with getBinding.
        View view = DataBindingUtil.inflate(inflater, R.layout.fragment_main_page, container, false).getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRefreshEnabled(true);

        // binding is null before this point. The exit transition listener, showFab and
        // adjustFabFromMediaPlayer all dereference it.
        binding = DataBindingUtil.getBinding(view);

        View.OnClickListener toSearchScreen = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.getInstance().navigateTo(Routes.search());
            }
        };
        binding.search.setOnClickListener(toSearchScreen);
        binding.icSearch.setOnClickListener(toSearchScreen);
        // A long press on the search field gives haptic feedback and then opens search, in
        // addition to the plain click listener.
        final GestureDetector detector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public void onLongPress(MotionEvent e) {
                binding.search.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                Navigator.getInstance().navigateTo(Routes.search());
            }
        });

        binding.search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });

        // When speech recognition is available, the microphone opens search with the "voice"
        // parameter set to "true". Otherwise the icon is made INVISIBLE, which keeps its layout
        // space.
        if (MicrophoneUtil.isSpeechRecognitionAvailable()) {
            binding.microphone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteContext context = RouteContext.standard();
                    context.setParam("voice", "true");
                    Navigator.getInstance().navigateTo(Routes.search(), context);
                }
            });
        } else {
            // Disable microphone
            binding.microphone.setVisibility(View.INVISIBLE);
        }

        // show identify button after delay
        if (realm.getConfiguration().getFlags().isIdentifyEnabled()) {
            isIdentifyEnabled = true;
            // After 300 ms the button is shown and then positioned from the last sticky player
            // event. This is needed because onEvent moves the button only while it is shown, so
            // events that arrived earlier were ignored.
            binding.identify.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showFab();

                    // Last known MediaPlayerStateChangedEvent is sticky
                    MediaPlayerStateChangedEvent stateChangedEvent =
                            EventBus.getDefault().getStickyEvent(MediaPlayerStateChangedEvent.class);
                    if (stateChangedEvent != null) {
                        adjustFabFromMediaPlayer(stateChangedEvent);
                    }
                }
            }, 300L);
        }

        // Registered even when identification is disabled. In that case the button is never shown
        // by showFab, so it cannot be tapped.
        binding.identify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlaybackNavigator.onMusicRecognitionRequested(binding.identify);
            }
        });
    }

    /**
     * Skips the animation while the button is hidden. The delayed runnable in onViewCreated
     * applies the latest state once the button appears.
     */
    @Override
    public void onEvent(MediaPlayerStateChangedEvent stateChangedEvent) {
        super.onEvent(stateChangedEvent);
        if (isFabShown) {
            adjustFabFromMediaPlayer(stateChangedEvent);
        }
    }

    /**
     * A negative translation lifts the button. For example, a player height of 150 px gives
     * translationY of -150. The duration is read from an integer resource.
     */
    public void adjustFabFromMediaPlayer(MediaPlayerStateChangedEvent stateChangedEvent) {
        binding.identify.animate()
                .translationY(-stateChangedEvent.mediaPlayerHeight)
                .setDuration(getResources().getInteger(2131361800))
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    @Override
    protected void reportAnalytics() {
        analytics.sendToMixpanel("Home Page View");
    }

    @Override
    protected void updatePersistentAd() {
        // The style is reset to DEFAULT on every call, but the ad is reloaded only once homepage
        // content exists.
        PersistentAdCoordinator.getInstance().setPersistentAdStyle(PersistentAdStyle.DEFAULT);
        if (content != null) {
            PersistentAdCoordinator.getInstance().reloadAdUsingUrl("https://jaldarix.com");
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Removes the toolbar search action, since the page has its own search field and icon.
        menu.removeItem(R.id.action_search);
    }

    @Override
    public void onResume() {
        super.onResume();

        getToolbarManager().requestNavigationToggle();
        getToolbarManager().tintToolbarAndStatus(ContextCompat.getColor(getContext(), R.color.navdrawer_background_color));

        // On the first resume, the first refresh is scheduled five minutes out. On a resume after
        // a pause, the recently played section is refreshed and the homepage is refetched at once;
        // that run reschedules itself.
        if (paused) {
            paused = false;
            recentlyPlayedSection.refresh();
            updateHomepageRunnable.run();
        } else {
            handler.postDelayed(updateHomepageRunnable, UPDATE_INTERVAL_MILLIS);
        }

        ((MainActivity) getActivity()).updateTopLevelNavigationState(NavigationItemType.HOME);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Cancels any pending refresh, so no homepage requests run while the fragment is paused.
        handler.removeCallbacks(updateHomepageRunnable);
    }

    /**
     * Each run enqueues a homepage request, and on success updates the sections and persists the
     * body. Server errors are logged and network failures are ignored. The run reposts itself
     * every five minutes whatever the request's outcome, until onPause removes it.
     */
    private Runnable updateHomepageRunnable = new Runnable() {
        @Override
        public void run() {
            GuardedFragmentCallback<Homepage> cb = new GuardedFragmentCallback<Homepage>() {
                @Override
                public void onSuccess(Homepage body) {
                    updateHomepage(body);
                    persistContent(body);
                }

                @Override
                public void onError(Call<Homepage> call, Response<Homepage> response) {
                    logUnexpectedServerError(response);
                }

                @Override
                public void onNetworkFailure(Call<Homepage> call, Throwable t) {

                }
            };

            geniusAPI.getHomepage().enqueue(cb);
            handler.postDelayed(updateHomepageRunnable, UPDATE_INTERVAL_MILLIS);
        }
    };

    /**
     * Takes queued items oldest first by lastWriteDate and stops once 10 queries are collected.
     * For example, 25 queued items produce one request for the 10 oldest. An empty queue sends no
     * request. Results go to the queue manager's MultiLookupCallback.
     */
    private static void fetchAndUpdateQueuedRecentlyPlayed() {
        RecentlyPlayedQueueManager recentlyPlayedQueueManager =
                RecentlyPlayedQueueManager.getInstance();

        GeniusRealmWrapper realmWrapper = GeniusRealmWrapper.getDefaultInstance();
        List queries = new ArrayList<>();
        RealmList<MediaItem> queue = realmWrapper.getSingleton(RecentlyPlayed.class).getQueue();
        // look up at most 10 songs from the recently played queue
        for (MediaItem item : queue.sort("lastWriteDate", Sort.ASCENDING)) {
            queries.add(new LookupRequest.Query(item.realmGet$title(), item.realmGet$artist()));
            if (queries.size() >= 10) {
                break;
            }
        }
        Timber.d("Enqueuing lookup for: " + queries.size() + " recently played");
        if (!queries.isEmpty()) {
            RestApis.getInstance().getGeniusAPI().lookupSong(new LookupRequest(queries))
                    .enqueue(recentlyPlayedQueueManager.new MultiLookupCallback());
        }
    }

    /**
     * Recently played events are handed straight to the section, which owns that part of the list.
     */
    public void onEvent(MusicListenerPermissionChangedEvent event) {
        recentlyPlayedSection.onEvent(event);
    }

    public void onEvent(CurrentlyPlayingEvent event) {
        recentlyPlayedSection.onEvent(event);
    }

    public void onEvent(NewRecentlyPlayedSongEvent event) {
        recentlyPlayedSection.onEvent(event);
    }

    public void onEvent(ClearRecentlyPlayedEvent event) {
        recentlyPlayedSection.onEvent(event);
    }

    /**
     * Each inserted media item triggers a new batched lookup of the queue, as onStart also does.
     */
    public void onEvent(InsertedMediaItemEvent event) {
        fetchAndUpdateQueuedRecentlyPlayed();
    }

    @Override
    public void onStart() {
        super.onStart();

        fetchAndUpdateQueuedRecentlyPlayed();
    }

    @Override
    public void onItemClick(Item item, View view) {
        super.onItemClick(item, view);

        // Song and article taps only add an analytics event after the base handling. Videos open
        // the player with the HOME placement and zero for the last two arguments. The CTA item
        // opens the story gallery, and a poster opens its song story by API path and id.
        if (item instanceof LargeSongItem) {
            long songId = ((LargeSongItem) item).tinySong.getId();
            analytics.sendToMixpanel("Tap Song Home", "Song ID", songId);
        } else if (item instanceof ArticleItem) {
            long articleId = ((ArticleItem) item).tinyArticle.getId();
            analytics.sendToMixpanel("Tap Article Home", "Article ID", articleId);
        } else if (item instanceof FeaturedVideoItem) {
            long videoId = item.getId();
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.showVideoPlayback(videoId, VideoPlacement.HOME, 0, 0L);
        } else if (item instanceof HomeSongStoryCTAItem) {
            Navigator.getInstance().navigateTo(Routes.songStoryGallery());
        } else if (item instanceof SongStoryPosterItem) {
            String apiPath = ((SongStoryPosterItem) item).apiPath;
            long songStoryId = ((SongStoryPosterItem) item).songStoryId;
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.showSongStory(apiPath, songStoryId);
        }
    }
}
