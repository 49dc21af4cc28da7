/*
 * Plays one video full screen: onCreate reads a video id from the launching intent, looks up the
 * record in the data store, binds it to the layout and asks the Brightcove catalog for the
 * matching player video. When the player first reports a play, the cover and the loading spinner
 * fade out. When playback completes, or the user goes back, the player fades out and the cover
 * fades in before the activity closes. The system bars are hidden by one handler-posted runnable
 * that touches on the root view keep rescheduling, so the bars stay hidden while the user is idle.
 */
package com.jaldarix.android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.brightcove.player.appcompat.BrightcovePlayerActivity;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.jaldarix.android.a.FullscreenVideoBinding;
import com.jaldarix.android.c.DataStore;
import com.jaldarix.android.core.model.TinyVideo;

public class FullscreenVideoActivity extends BrightcovePlayerActivity {
    private DataStore dataStore;
    private FullscreenVideoBinding binding;
    private EventEmitter eventEmitter;

    /**
     * Builds the launch intent; the id travels under the "video_id" extra, which onCreate reads
     * back.
     */
    public static Intent newIntent(Context context, long videoId) {
        Intent intent = new Intent(context, FullscreenVideoActivity.class);
        intent.putExtra("video_id", videoId);

        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_video);

        ((Animatable) binding.loadingView.getDrawable()).start();

        // Holds the enter transition until the bound content is ready; below API 21 there is no
        // transition to hold.
        if (Build.VERSION.SDK_INT >= 21) {
            postponeEnterTransition();
        }

        // A missing extra yields -1, which is passed to the lookup unchanged.
        long videoId = getIntent().getLongExtra("video_id", -1L);
        dataStore = DataStore.getInstance();
        TinyVideo video = dataStore.getById(TinyVideo.class, videoId);
        binding.setVideo(video);

        if (Build.VERSION.SDK_INT >= 21) {
            // Posting to the root view runs the resume after the current layout pass, so the
            // transition starts from the views as they are after binding.
            binding.rootView.post(new Runnable() {
                @SuppressLint("NewApi") @Override public final void run() {
                    startPostponedEnterTransition();
                }
            });
        }

        binding.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override public final boolean onTouch(View v, MotionEvent event) {
                // Each touch cancels any pending hide and restarts a 3-second countdown; returning
                // false leaves the event to other handlers.
                scheduleHideUi(3000);
                binding.rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

                return false;
            }
        });

        eventEmitter = binding.playerView.getEventEmitter();
        // The catalog lookup is asynchronous; the stored record supplies the policy key and the
        // provider id it needs.
        new Catalog(eventEmitter, "YOUR_BRIGHTCOVE_ACCOUNT_ID", video.getPolicyKey())
                .findVideoByID(video.getProviderId(), new VideoListener() {
            @Override public final void onVideo(Video video) {
                // The listener runs for the first DID_PLAY only, so later plays after a pause or
                // seek do not repeat the fade.
                eventEmitter.once(EventType.DID_PLAY, new EventListener() {
                    @Override public final void processEvent(Event event) {
                        binding.coverView.animate()
                                .alpha(0.0F)
                                .setDuration(300L)
                                .start();

                        binding.loadingView.animate()
                                .alpha(0.0F)
                                .setDuration(300L)
                                .setListener(new AnimatorListenerAdapter() {
                                    // The spinner drawable is stopped only after it has faded
                                    // fully out.
                                    @Override public final void onAnimationEnd(Animator animation) {
                                        ((Animatable) binding.loadingView.getDrawable()).stop();
                                    }
                                })
                                .start();
                    }
                });
                // The DID_PLAY listener is registered before start, so the first play event cannot
                // be missed.
                binding.playerView.add(video);
                binding.playerView.start();
            }
        });

        // When playback finishes, the activity closes through the same fade path as the back
        // button.
        eventEmitter.on(EventType.COMPLETED, new EventListener() {
            @Override public final void processEvent(Event event) {
                onBackPressed();
            }
        });
    }

    @Override public void onBackPressed() {
        binding.playerView.animate()
                .alpha(0.0F)
                .setDuration(300L)
                .start();

        // super.onBackPressed is deferred to the end of the cover fade, so the activity closes
        // only after the cover is fully shown and the player is hidden.
        binding.coverView.animate()
                .alpha(1.0F)
                .setDuration(300L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override public final void onAnimationEnd(Animator animation) {
                        binding.playerView.setVisibility(View.GONE);
                        FullscreenVideoActivity.super.onBackPressed();
                    }
                })
                .start();
    }

    @Override protected void onDestroy() {
        // Closes the data store's database before the activity is torn down.
        dataStore.database.close();
        super.onDestroy();
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Hide the system UI shortly after the activity has been created.
        scheduleHideUi(100);
    }

    /**
     * Created during construction on the main thread, so the runnables it posts touch views on
     * that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Hides the status and navigation bars in sticky immersive mode; LAYOUT_STABLE keeps the
     * content from shifting when the bars briefly reappear.
     */
    @SuppressLint("InlinedApi") private final Runnable hideUiRunnable = new Runnable() {
        @Override public final void run() {
            binding.rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    };

    /**
     * Removing before posting keeps at most one hide pending, so each call only moves the
     * deadline. For example, touches at 1 s and 2 s hide the bars at 5 s.
     */
    private void scheduleHideUi(int delayMillis) {
        handler.removeCallbacks(hideUiRunnable);
        handler.postDelayed(hideUiRunnable, delayMillis);
    }
}
