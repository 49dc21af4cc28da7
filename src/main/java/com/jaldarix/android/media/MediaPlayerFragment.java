/*
 * Hosts a mini media player that switches between audio played by a bound AudioService and inline
 * video in a child YoutubeFragment, with all display state kept in a MediaPlayerViewModel bound to
 * the layout. onStart binds the service. On connect, a MediaControllerCompat is built on its
 * session, and the controller's callback then drives the view model, analytics and a seekbar poll.
 * That poll ticks on a background scheduler and posts each refresh to a handler. The player is
 * shown and hidden by fragment transactions plus the parent container's visibility, and it
 * auto-hides 3000 ms after scheduleHide. EventBus song enter and leave events decide whether the
 * player is shown for the page being viewed.
 */
package com.jaldarix.android.media;

import android.animation.Animator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.jaldarix.android.Application;
import com.jaldarix.android.R;
import com.jaldarix.android.ads.MediaSignalViewModel;
import com.jaldarix.android.databinding.FragmentMediaPlayerBinding;
import com.jaldarix.android.event.SongEnterEvent;
import com.jaldarix.android.event.SongLeaveEvent;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.model.SoundcloudTrack;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.reporting.Analytics;
import com.jaldarix.android.view.animation.ResizeAnimation;
import com.jaldarix.android.view.navigation.MediaPlaybackNavigating;
import com.jaldarix.android.view.navigation.NavigatingProviding;
import com.jaldarix.android.view.navigation.Navigator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class MediaPlayerFragment extends Fragment implements
        VideoListener, AudioService.OnMusicCompletionListener {
  public static final String TAG = "MediaPlayerFragment";

  /**
   * Delay used by scheduleHide, so the controls disappear three seconds after the last interaction
   * that reschedules them.
   */
  private static final int HIDE_AUDIO_CONTROLS_DELAY_MILLIS = 3000;
  /**
   * With the matching initial delay, the first seekbar refresh lands one second after scheduling
   * and then repeats every second.
   */
  private static final long PROGRESS_UPDATE_INTERNAL = 1000L;
  private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 1000L;
  private static final long ANIMATION_DURATION = 300L;

  private FragmentMediaPlayerBinding binding;
  private ViewGroup container;

  private YoutubeFragment youtubePlayer;

  private MediaPlaybackNavigating mediaPlaybackNavigating;

  /**
   * Holds the child player's last position, read in onDetach just before the reference to the
   * child is dropped.
   */
  private int videoProgress;
  private MediaSignalViewModel mediaSignalViewModel;

  /**
   * The single background thread only keeps time; each tick posts mUpdateProgressTask to mHandler,
   * so the view model is updated on that handler's thread rather than on the scheduler thread.
   */
  private final ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
  private final Handler mHandler = new Handler();
  /**
   * Created in onCreate and used only for the auto-hide runnable, apart from mHandler, which
   * serves the progress poll.
   */
  private Handler handler;
  /**
   * Future of the repeating poll, kept so stopSeekbarUpdate can cancel it before a new one is
   * scheduled.
   */
  private ScheduledFuture<?> mScheduleFuture;
  private final Runnable mUpdateProgressTask = new Runnable() {
    @Override
    public void run() {
      updateProgress();
    }
  };
  /**
   * Set on connect and cleared on disconnect or when onStop unbinds, so onStop unbinds at most
   * once per bind.
   */
  private boolean isMusicServiceBound = false;  // true if bound to AudioService
  private AudioService audioService;
  private MediaControllerCompat mediaController;
  private final ServiceConnection musicServiceConnection = new ServiceConnection() {

    @Override
    public void onServiceConnected(final ComponentName className, final IBinder service) {
      Timber.d("onServiceConnected");
      isMusicServiceBound = true;
      // The binder is cast to AudioService.LocalBinder to reach the service object directly, and
      // this fragment registers itself for completion callbacks.
      audioService = ((AudioService.LocalBinder) service).getService();
      audioService.setOnMusicCompletionListener(MediaPlayerFragment.this);
      // Get a MediaController for the MediaSession.
      try {
        // If building the controller or registering the callback throws, the exception is only
        // recorded. mediaController may then stay null, and playAudio, pauseAudio, stopAudio and
        // the seek all become no-ops.
        mediaController = new MediaControllerCompat(Application.getAppContext(), audioService.getSessionToken());
        mediaController.registerCallback(audioPlaybackStateCallback);
      } catch (Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
      }

      // Runs after the controller is set up so that playback already running in the service is
      // reflected in a freshly created player.
      updateFromAudioService();
    }


    @Override
    public void onServiceDisconnected(final ComponentName arg0) {
      audioService = null;
      isMusicServiceBound = false;
    }
  };

  private final Analytics analytics = Analytics.getInstance();

  private final SeekBar.OnSeekBarChangeListener audioSeekbarListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Fires for programmatic changes from the poll as well as for drags, so the view model
      // always tracks the thumb.
      viewModel.setAudioProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
      // Polling stops while the user drags so the timer does not pull the thumb back, and the
      // pending hide is cancelled so the controls stay up mid-drag.
      stopSeekbarUpdate();
      cancelScheduledHide();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
      Timber.d("onStopTrackingTouch, seeking to: " + seekBar.getProgress());
      if (mediaController != null) {
        // The seek is sent only on release. The bar's max comes from getDuration, so progress is
        // in the same units as the service's duration and position.
        mediaController.getTransportControls().seekTo(seekBar.getProgress());
      }
      // Polling and the hide timer restart only after the seek has been sent.
      scheduleSeekbarUpdate();
      rescheduleHide();
      analytics.reportMediaPlayerSeek(viewModel.getSong());
    }
  };

  private final SeekBar.OnSeekBarChangeListener videoSeekbarListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      viewModel.setVideoProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
      cancelScheduledHide();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
      Timber.d("onStopTrackingTouch, seeking to: " + seekBar.getProgress());
      // Video seeks go straight to the child player; no poll is paused, because video progress
      // reaches the view model through this listener and pauseVideo.
      youtubePlayer.seekTo(seekBar.getProgress());
      rescheduleHide();
      analytics.reportMediaPlayerSeek(viewModel.getSong());
    }
  };

  /**
   * Owned by this fragment and kept across configuration changes because onCreate retains the
   * instance.
   */
  private final MediaPlayerViewModel viewModel = new MediaPlayerViewModel();

  final Runnable hidePlaybackControls = new Runnable() {
    @Override
    public void run() {
      hide();
    }
  };

  /**
   * Translates MediaSession state changes into view model state, seekbar polling and analytics
   * events.
   */
  private final MediaControllerCompat.Callback audioPlaybackStateCallback = new MediaControllerCompat.Callback() {
    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
      Timber.d("onPlaybackStateChanged %s", prettyPrintPlaybackState(state));
      invalidateOptionsMenu();
      // The raw state is stored before the switch, so view model queries made later in this
      // callback already see it.
      viewModel.setAudioPlaybackState(state.getState());

      switch (state.getState()) {
        case PlaybackStateCompat.STATE_PLAYING:
          // The duration is refreshed before polling starts so the seekbar max is correct for the
          // first tick.
          updateDuration();
          scheduleSeekbarUpdate();
          analytics.reportAudioPlay(viewModel.getSong());
          break;
        case PlaybackStateCompat.STATE_PAUSED:
          stopSeekbarUpdate();
          analytics.reportAudioPause(viewModel.getSong());
          break;
        case PlaybackStateCompat.STATE_STOPPED:
          stopSeekbarUpdate();
          // One last position read after polling stops, so the bar shows where playback actually
          // stopped.
          updateProgress();
          analytics.reportAudioStop(viewModel.getSong());
          break;
        case PlaybackStateCompat.STATE_NONE:
          stopSeekbarUpdate();
          break;
        case PlaybackStateCompat.STATE_ERROR:
          Timber.e("error playbackstate: %s", state.getErrorMessage());
          stopSeekbarUpdate();
          analytics.reportMediaPlayerSongError(viewModel.getSong());
          break;
        // Other states, such as buffering or connecting, only update the view model and the menu.
        default:
      }
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
      updateMetadata(metadata);
    }
  };

  /**
   * Restores the player when the service is already playing or paused but the view model has no
   * song, for example after the fragment is recreated. The Song is then fetched by the session's
   * media id.
   */
  private void updateFromAudioService() {
    if (this.viewModel.isAudioStatePlayingOrPaused(audioService.getPlaybackState())
            && this.viewModel.getSong() == null) {
      // The media id must be a numeric string; Long.valueOf throws NumberFormatException
      // otherwise.
      final long songId = Long.valueOf(this.audioService.getMetadata().getDescription().getMediaId());
      RestApis.geniusAPI.getSong(songId).enqueue(new retrofit2.Callback<Song>() {
        @Override
        public void onResponse(final Call<Song> call, final Response<Song> response) {
          // A response that is not successful leaves the player untouched, while a transport
          // failure in onFailure stops the audio.
          if (response.isSuccessful()) {
            MediaPlayerFragment.this.viewModel.setSong(response.body());
            MediaPlayerFragment.this.viewModel.setAudioPlaybackState(audioService.getPlaybackState());
            MediaPlayerFragment.this.updateDuration();
            MediaPlayerFragment.this.updateProgress();
            // The player switches to audio mode only after the song, state, duration and position
            // are all set, and the auto-hide is then armed.
            MediaPlayerFragment.this.viewModel.setInAudioState();
            MediaPlayerFragment.this.scheduleHide();
          }
        }

        @Override
        public void onFailure(final Call<Song> call, final Throwable t) {
          MediaPlayerFragment.this.stopAudio();
        }
      });
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance keeps the view model, executor and service references alive across
    // activity recreation.
    setRetainInstance(true);
    this.handler = new Handler();
  }

  /**
   * Entry point for the audio action item; it shows the player and arms the three-second
   * auto-hide.
   */
  public void handleAudioButton() {
    analytics.audioActionItemTapped(viewModel.getSong());

    show();
    scheduleHide();
  }

  /**
   * Each call queues a new post without removing earlier ones. removeCallbacks in
   * cancelScheduledHide clears every queued copy, which is why rescheduleHide cancels first.
   */
  private void scheduleHide() {
    this.handler.postDelayed(this.hidePlaybackControls, HIDE_AUDIO_CONTROLS_DELAY_MILLIS);
  }

  private void cancelScheduledHide() {
    this.handler.removeCallbacks(this.hidePlaybackControls);
  }

  /**
   * Refreshes the timer only when the player is in its minimized role. When the viewed song is the
   * one playing, or no audio is active, taps leave any pending hide as it is.
   */
  private void rescheduleHide() {
    Timber.d("rescheduleHide");
    if (this.shouldPlayerBeMinimized()) {
      this.cancelScheduledHide();
      this.scheduleHide();
    }
  }

  private boolean shouldPlayerBeMinimized() {
    // Example: audio paused for song A while the user views song B gives true; viewing song A
    // itself gives false.
    return !this.isPlayingAndViewingSameSong() && this.isAudioPlayingOrPaused();
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Scoped to the activity, so the instance is shared with other components of the same
    // activity.
    this.mediaSignalViewModel = ViewModelProviders.of(requireActivity()).get(MediaSignalViewModel.class);

    this.binding = FragmentMediaPlayerBinding.inflate(inflater, container, false);
    this.binding.setViewModel(this.viewModel);
    this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rescheduleHide();
      }
    });
    this.binding.playPause.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onPlayPauseButtonClicked();
      }
    });
    this.binding.seekBar.setOnSeekBarChangeListener(this.audioSeekbarListener);
    this.binding.youtubeThumbnail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        onYoutubeThumbnailClicked();
      }
    });
    this.binding.videoSeekbar.setOnSeekBarChangeListener(this.videoSeekbarListener);
    // Returning true consumes every touch, so views inside the video container never receive
    // touches. Only ACTION_UP toggles play and pause, which gives one toggle per tap.
    this.binding.videoContainerWrapper.setOnInterceptTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          onVideoClicked();
        }
        return true;
      }
    });
    this.binding.fullscreen.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        onFullscreenButtonClicked();
      }
    });
    this.binding.audioContainerWrapper.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Navigates to the song page only when that page is not already the one being viewed.
        // viewModel.getSong() must be non-null here.
        if (!viewModel.isPlayingAndViewingSameSong()) {
          analytics.reportMediaPlayerTitleTap(viewModel.getSong());

          Navigator.getInstance()
                  .navigateTo(Navigator.getRouteBuilder()
                          .songWithId(viewModel.getSong().getId()));
        }
      }
    });
    this.binding.close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        onCloseClicked();
      }
    });

    this.container = container;
    // The parent container starts hidden; show and hide toggle it together with the fragment
    // transaction.
    this.container.setVisibility(View.GONE);

    return this.binding.getRoot();
  }

  private void onFullscreenButtonClicked() {
    // Inline video stops first, then the URL and the child player's current position are handed to
    // the navigator so fullscreen can resume there. Clearing the song empties the inline player.
    this.stopVideo();
    this.mediaPlaybackNavigating.playYoutubeFullscreen(
            this.viewModel.getVideoUrl(),
            this.youtubePlayer.getProgress());
    this.viewModel.setSong(null);
  }

  private void onVideoClicked() {
    if (this.isVideoPlaying()) {
      this.pauseVideo();
    } else {
      this.resumeVideo();
    }
  }

  private void onCloseClicked() {
    this.close();
  }

  /**
   * Order matters: the hide timer is cancelled so it cannot fire on a removed fragment, playback
   * stops while the controller and child are still reachable, and executePendingTransactions makes
   * the removal finish before close returns.
   */
  public void close() {
    this.cancelScheduledHide();
    this.hide();
    this.stopAudio();
    this.stopVideo();
    this.viewModel.setSong(null);
    this.getFragmentManager().beginTransaction().remove(this).commit();
    this.getFragmentManager().executePendingTransactions();
  }

  public void stopVideo() {
    if (this.viewModel.isVideoPlaying()) {
      this.youtubePlayer.stop();
    }
  }

  /**
   * Safe to call before the child player attaches. The position is saved to the view model even
   * when the video was not playing.
   */
  public void pauseVideo() {
    if (this.youtubePlayer == null) {
      return;
    }
    if (this.viewModel.isVideoPlaying()) {
      this.youtubePlayer.pause();
    }
    this.viewModel.setVideoProgress(youtubePlayer.getProgress());
  }

  public void resumeVideo() {
    this.youtubePlayer.play();
  }

  @Override
  public void onAttach(final Activity activity) {
    Timber.d("onAttach");
    super.onAttach(activity);

    // The host activity must implement NavigatingProviding; otherwise this cast throws
    // ClassCastException on attach.
    this.mediaPlaybackNavigating = ((NavigatingProviding) activity).getMediaPlaybackNavigator();
  }

  @Override
  public void onAttachFragment(final Fragment fragment) {
    super.onAttachFragment(fragment);

    // Captures the child player as it attaches, and restarts playback if the view model still says
    // video is playing, for example after re-attachment with a retained view model.
    if (fragment instanceof YoutubeFragment) {
      this.youtubePlayer = (YoutubeFragment) fragment;

      if (this.isVideoPlaying()) {
        this.youtubePlayer.play();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    if (this.youtubePlayer != null) {
      this.youtubePlayer.pause();
    }
  }

  /**
   * Expects a YoutubeFragment child to have attached, because youtubePlayer is dereferenced here
   * without a null check.
   */
  @Override
  public void onDetach() {
    Timber.d("onDetach");
    this.mediaPlaybackNavigating.close();
    this.mediaPlaybackNavigating = null;

    this.videoProgress = this.youtubePlayer.getProgress();
    this.youtubePlayer = null;

    super.onDetach();
  }

  @Override
  public void onStart() {
    super.onStart();
    Timber.d("onStart");

    // Registered here and unregistered in onStop, so song enter and leave events arrive only while
    // the fragment is started.
    EventBus.getDefault().register(this);

    // Binding uses the application context, and BIND_AUTO_CREATE creates the service if it is not
    // running yet.
    Application.getAppContext().bindService(
            new Intent(Application.getAppContext(), AudioService.class),
            musicServiceConnection, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void onStop() {
    Timber.d("onStop");
    EventBus.getDefault().unregister(this);

    super.onStop();
    // The controller callback is removed before unbinding, so no state changes reach this fragment
    // after it stops.
    if (mediaController != null) {
      mediaController.unregisterCallback(audioPlaybackStateCallback);
    }

    if (audioService != null && isMusicServiceBound) {
      Application.getAppContext().unbindService(musicServiceConnection);
      isMusicServiceBound = false;
    }
  }

  private void updateMetadata(final MediaMetadataCompat metadataCompat) {
    this.viewModel.setMetadata(metadataCompat);
  }

  private String prettyPrintPlaybackState(PlaybackStateCompat me) {
    switch (me.getState()) {
      case PlaybackStateCompat.STATE_NONE:
        return "NONE";
      case PlaybackStateCompat.STATE_STOPPED:
        return "STOPPED";
      case PlaybackStateCompat.STATE_PAUSED:
        return "PAUSED";
      case PlaybackStateCompat.STATE_PLAYING:
        return "PLAYING";
      case PlaybackStateCompat.STATE_CONNECTING:
        return "CONNECTING";
      case PlaybackStateCompat.STATE_ERROR:
        return "ERROR";
      case PlaybackStateCompat.STATE_BUFFERING:
        return "BUFFERING";
      default:
        // Unlisted states fall back to the state object's own string form.
        return me.toString();
    }
  }

  /**
   * Starts the seekbar updates, refreshing the progress on a fixed timer.
   */
  private void scheduleSeekbarUpdate() {
    // Any earlier future is cancelled first, so at most one repeating poll runs at a time.
    stopSeekbarUpdate();
    // Scheduling on a shut-down executor would throw RejectedExecutionException, so nothing is
    // scheduled in that case.
    if (!mExecutorService.isShutdown()) {
      mScheduleFuture = mExecutorService.scheduleAtFixedRate(
              new Runnable() {
                @Override
                public void run() {
                  mHandler.post(mUpdateProgressTask);
                }
              }, PROGRESS_UPDATE_INITIAL_INTERVAL,
              PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
    }
  }


  private void updateDuration() {
    if (audioService != null) {
      final int duration = this.audioService.getDuration();
      // The bar's max is the raw duration from the service. For example, a duration of 180000 with
      // a position of 90000 puts the thumb at the midpoint.
      this.binding.seekBar.setMax(duration);
    }
  }

  private void stopSeekbarUpdate() {
    if (mScheduleFuture != null) {
      // cancel(false) lets a tick that is already running finish but stops all later ones.
      mScheduleFuture.cancel(false);
    }
  }

  private void updateProgress() {
    if (this.audioService != null) {
      this.viewModel.setAudioProgress(this.audioService.getCurrentPosition());
    }
  }

  private void onPlayPauseButtonClicked() {
    // When the inline video is showing, the button switches to audio: the video stops, the
    // thumbnail replaces the video container, and audio starts only after the shrink animation
    // ends.
    if (this.viewModel.isVideoPlayerVisible()) {

      this.stopVideo();

      this.binding.youtubeThumbnailContainer.setVisibility(View.VISIBLE);
      this.binding.videoContainerWrapper.setVisibility(View.GONE);

      this.shrinkVideoThumbnail(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(final Animation animation) {

        }

        @Override
        public void onAnimationEnd(final Animation animation) {
          playAudio();
        }

        @Override
        public void onAnimationRepeat(final Animation animation) {

        }
      });
    } else {
      this.rescheduleHide();

      // Audio that the view model counts as stopped is started; any other audio state is sent a
      // pause.
      if (this.viewModel.isAudioStopped()) {
        playAudio();
      } else {
        pauseAudio();
      }
    }

    analytics.reportMediaPlayerPlayButtonTapped(viewModel.getSong());
  }


  /**
   * Animates the thumbnail container to the default player height and thumbnail width over 300 ms,
   * and runs the caller's listener when the animation finishes.
   */
  private void shrinkVideoThumbnail(Animation.AnimationListener animationListener) {
    this.binding.youtubeThumbnailContainer.setVisibility(View.VISIBLE);

    final ResizeAnimation resizeAnimation = new ResizeAnimation(
            this.binding.youtubeThumbnailContainer,
            R.dimen.media_player_default_height,
            R.dimen.youtube_player_thumb_width);
    resizeAnimation.setDuration(ANIMATION_DURATION);
    resizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
    resizeAnimation.setAnimationListener(animationListener);
    this.binding.youtubeThumbnailContainer.startAnimation(resizeAnimation);
  }

  public boolean isVideoPlayerActive() {
    return this.viewModel.isVideoPlayerVisible();
  }

  /**
   * No-op until the controller exists. The view model is put in audio mode at once instead of
   * waiting for the PLAYING callback.
   */
  public void playAudio() {
    if (this.mediaController == null) {
      return;
    }
    mediaController.getTransportControls().play();
    this.viewModel.setInAudioState();
  }

  public void pauseAudio() {
    if (this.mediaController == null) {
      return;
    }
    mediaController.getTransportControls().pause();
  }

  public void stopAudio() {
    if (this.mediaController == null) {
      return;
    }
    mediaController.getTransportControls().stop();
  }

  /**
   * Stops whatever is playing, then loads the new song. YouTube songs are set straight away and
   * the service's song is cleared. Other songs first shrink the thumbnail, animated if the view
   * model still reports video playing, otherwise instantly.
   */
  public void playSong(final Song song) {
    if (this.viewModel.isAudioPlaying()) {
      this.stopAudio();
    }

    if (this.viewModel.isVideoPlaying()) {
      this.stopVideo();
    }

    // song must be non-null; hasYoutube is called without a check.
    if (song.hasYoutube()) {
      this.viewModel.setSong(song);
      if (this.audioService != null) {
        this.audioService.clearSong();
      }
    } else {
      if (this.viewModel.isVideoPlaying()) {
        this.shrinkVideoThumbnail(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(final Animation animation) {

          }

          @Override
          public void onAnimationEnd(final Animation animation) {
            // The song is applied only after the shrink finishes, so the layout does not change
            // mid-animation.
            MediaPlayerFragment.this.viewModel.setSong(song);
          }

          @Override
          public void onAnimationRepeat(final Animation animation) {

          }
        });
      } else {
        this.shrinkVideoThumbnailImmediate();
        this.viewModel.setSong(song);
      }
    }
  }

  /**
   * Same target size as shrinkVideoThumbnail, applied without animation. requestLayout makes the
   * new params take effect.
   */
  private void shrinkVideoThumbnailImmediate() {
    this.binding.youtubeThumbnailContainer.getLayoutParams().height =
            this.getResources().getDimensionPixelSize(R.dimen.media_player_default_height);
    this.binding.youtubeThumbnailContainer.getLayoutParams().width =
            this.getResources().getDimensionPixelSize(R.dimen.youtube_player_thumb_width);
    this.binding.youtubeThumbnailContainer.requestLayout();
  }

  /**
   * Grows the thumbnail to full player size while the audio widgets fade out. Only when the growth
   * ends is video marked playing and loaded inline, so playback starts in a full-size container.
   */
  private void onYoutubeThumbnailClicked() {

    // The pending hide is cancelled so the player stays visible while video starts.
    this.cancelScheduledHide();

    final ResizeAnimation resizeAnimation = new ResizeAnimation(
            this.binding.youtubeThumbnailContainer,
            R.dimen.height_youtube_player,
            R.dimen.width_youtube_player);
    resizeAnimation.setDuration(ANIMATION_DURATION);
    resizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
    resizeAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        MediaPlayerFragment.this.viewModel.setVideoPlaying();
        MediaPlayerFragment.this.playVideoInline(MediaPlayerFragment.this.viewModel.getVideoUrl());
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });

    this.fadeOut(this.binding.soundcloud);
    this.fadeOutAndShrink(this.binding.progress);

    this.binding.youtubeThumbnailContainer.startAnimation(resizeAnimation);
  }


  // region VideoListener

  @Override
  public void onVideoStateChanged(YoutubeFragment.YOUTUBE_PLAYBACK_STATE state) {
    // The state is always stored. On PLAYING the video duration is also read from the child player
    // so the video seekbar has a max.
    this.viewModel.setVideoPlaybackState(state);
    if (state == YoutubeFragment.YOUTUBE_PLAYBACK_STATE.PLAYING) {
      analytics.reportVideoPlay(viewModel.getSong());
      this.viewModel.setVideoDuration(youtubePlayer.getDuration());
    } else if (state == YoutubeFragment.YOUTUBE_PLAYBACK_STATE.PAUSED) {
      analytics.reportVideoPause(viewModel.getSong());
    }
  }

  @Override
  public void onVideoEnded() {
    analytics.reportSongFinished(viewModel.getSong());
    Timber.d("Video ended.");
    // Clearing the song returns the player to its empty state once the video ends.
    this.viewModel.setSong(null);
  }

  public void playVideoInline(String string) {
    this.youtubePlayer.loadVideo(string);
  }

  public boolean isVideoPlaying() {
    return this.viewModel.isVideoPlaying();
  }

  public boolean isAudioPlaying() {
    return this.viewModel.isAudioPlaying();
  }

  public boolean isAudioPlayingOrPaused() {
    return this.viewModel.isAudioPlayingOrPaused();
  }

// endregion

  // region AudioService.OnMusicCompletionListener

  @Override
  public void onAudioEnded() {
    analytics.reportSongFinished(viewModel.getSong());
    Timber.d("onAudioEnded (audio ended), so setting media player to empty state");
    // Clearing the song returns the player to its empty state once the audio ends.
    this.viewModel.setSong(null);
  }

// endregion

  // region Event Bus - SongEnterEvent, SongLeaveEvent

  @Subscribe
  public void onEvent(SongEnterEvent event) {
    Timber.d("onEvent: SongEnterEvent");

    // The viewed song id drives isPlayingAndViewingSameSong; the player is shown only when the
    // page opened is the song already playing.
    viewModel.setCurrentViewingSongId(event.getId());
    invalidateOptionsMenu();

    if (isPlayingAndViewingSameSong()) {
      show();
    }
  }

  @Subscribe
  public void onEvent(SongLeaveEvent event) {
    Timber.d("onEvent: SongLeaveEvent");

    // An id of 0 marks that no song page is viewed. The player stays visible while video plays and
    // hides otherwise.
    viewModel.setCurrentViewingSongId(0);
    invalidateOptionsMenu();

    if (isVideoPlaying()) {
      return;
    }
    this.hide();
  }

  // endregion

  private void invalidateOptionsMenu() {
    if (getActivity() != null) {
      getActivity().invalidateOptionsMenu();
    }
  }

  /**
   * Forwarded only while the service is bound; otherwise the source is dropped without notice.
   */
  public void setAudioSource(Song song, SoundcloudTrack soundcloudTrack) {
    if (this.audioService != null) {
      this.audioService.setAudioSource(song, soundcloudTrack);
    }
  }

  public boolean isAudioPaused() {
    return this.viewModel.isAudioPaused();
  }

  public int getDuration() {
    // Returns 0 while no service is bound, in the same units the seekbar max uses.
    return this.audioService == null ? 0 : this.audioService.getDuration();
  }


  /**
   * Needs an attached activity because getActivity() is dereferenced. The commit is asynchronous
   * here, unlike show, which executes pending transactions at once.
   */
  public void hide() {
    if (this.container != null) {
      this.container.setVisibility(View.GONE);
    }
    this.getActivity().getSupportFragmentManager().beginTransaction().hide(this).commit();
    viewModel.setHidden(true);

    analytics.reportPlayerHidden(this.viewModel.getSong());
  }

  public void show() {
    // Any pending hide is cancelled first so it cannot hide the player right after it appears.
    this.cancelScheduledHide();

    if (this.container != null) {
      this.container.setVisibility(View.VISIBLE);
    }
    this.getFragmentManager().beginTransaction().show(this).commit();
    this.getFragmentManager().executePendingTransactions();
    viewModel.setHidden(false);

    analytics.reportPlayerShown(this.viewModel.getSong());
  }


  /**
   * Also true when the fragment is detached, since getActivity() is then null.
   */
  protected boolean isActivityDestroyed() {
    final Activity activity = this.getActivity();
    return activity == null || this.getActivity().isFinishing();
  }

  public boolean isPlayingAndViewingSameSong() {
    return this.viewModel.isPlayingAndViewingSameSong();
  }

  /**
   * Views that are not visible are skipped. After the fade the view is set GONE and its alpha is
   * restored to 1, so it is opaque when it is next made visible.
   */
  private void fadeOut(final View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }

    view.animate().alpha(0).setDuration(ANIMATION_DURATION).setListener(
            new Animator.AnimatorListener() {
              @Override
              public void onAnimationStart(Animator animation) {

              }

              @Override
              public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
              }

              @Override
              public void onAnimationCancel(Animator animation) {

              }

              @Override
              public void onAnimationRepeat(Animator animation) {

              }
            }
    ).start();
  }

  /**
   * The current size is saved so it can be restored once the view is GONE. A later show then
   * starts from the original layout size instead of the collapsed one.
   */
  private void fadeOutAndShrink(final View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }

    final int oldWidth = view.getWidth();
    final int oldHeight = view.getHeight();

    final ResizeAnimation resizeAnimation = new ResizeAnimation(view, R.dimen.nothing, R.dimen.nothing);
    final Animation fadeOutAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.fade_out_and_scale_down);
    // Passing true makes the set's interpolator apply to both animations. The 300 ms duration set
    // below also overrides each child's own duration.
    final AnimationSet animationSet = new AnimationSet(true);
    animationSet.addAnimation(resizeAnimation);
    animationSet.addAnimation(fadeOutAnimation);
    animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
    animationSet.setDuration(ANIMATION_DURATION);
    animationSet.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Clears the animation and resets alpha, scale and layout size, so the only lasting effect
        // of the sequence is the GONE visibility.
        view.clearAnimation();
        view.setVisibility(View.GONE);
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.getLayoutParams().height = oldHeight;
        view.getLayoutParams().width = oldWidth;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    view.startAnimation(animationSet);
  }


}
