/*
 * Serves as the abstract base for an audio song-identification screen. Subclasses supply the
 * provider name and drive the flow through startRecognition and the onIdentification callbacks.
 * Status text, logo spin, branding and tap-to-retry are all switched through setStatus and
 * setUIState, which post work with runOnUiThread, so callbacks may arrive on any thread. A match
 * returns the title and artist in the result intent and finishes, while errors leave the screen
 * open with the whole root as a retry button. Each outcome is also reported to analytics with the
 * provider name.
 */
package com.jaldarix.android.flow.identify;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ActivityIdentifyBinding;
import com.jaldarix.android.core.reporting.AnalyticsHandler;
import com.jaldarix.android.util.ThemeUtil;

public abstract class IdentifyActivity extends CircularRevealActivity {

    /**
     * These keys name the result extras and are reused as argument keys by SongLookupFragment.
     */
    public static final String KEY_SONG_TITLE = "key_song_title";
    public static final String KEY_SONG_ARTIST = "key_song_artist";
    /**
     * The three animations are loaded in onCreate and stay null before it, so UI states must not
     * be set earlier.
     */
    private Animation fadeIn;
    private Animation fadeOut;
    private Animation progressAnimation;
    private ActivityIdentifyBinding binding;

    enum UIState {
        ERROR, CONNECTING, IN_PROGRESS, FINDING_LYRICS
    }

    @Override
    public View setTargetView() {
        return binding.getRoot();
    }

    public ActivityIdentifyBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate calls setTargetView(), which reads the binding's root.
        binding = ActivityIdentifyBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        progressAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        String providerName = getProviderName();
        // A null or empty provider name yields an empty source label instead of the formatted one,
        // for example "" rather than the label with the name filled in.
        if (providerName != null && !providerName.isEmpty()) {
            getBinding().setSourceText(getString(R.string.label_identify_source, providerName));
        } else {
            getBinding().setSourceText("");
        }

        // Set the Recent Apps label, icon and color
        setTaskDescription(new ActivityManager.TaskDescription(
                getString(R.string.app_name),
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_sgnarly),
                ThemeUtil.getColor(this, R.attr.colorPrimary)
        ));
    }

    /**
     * Finishes activity with result. The result intent contains the song title and artist.
     */
    public void onIdentificationSuccess(String title, String artist) {
        // The status update is queued on the UI thread, while finish follows right away, so the
        // match text may show only briefly.
        setStatus(getString(R.string.gracenote_match_found));
        Intent data = new Intent();
        data.putExtra(KEY_SONG_TITLE, title);
        data.putExtra(KEY_SONG_ARTIST, artist);
        // RESULT_OK with both extras lets the caller read the song from KEY_SONG_TITLE and
        // KEY_SONG_ARTIST.
        setResult(Activity.RESULT_OK, data);
        AnalyticsHandler.INSTANCE.reportAudioIdentificationSuccess(title, artist, getProviderName());
        finish();
    }

    public void onIdentificationInitializationError() {
        // The activity stays open here, so the ERROR state's retry listener lets the user tap to
        // try again.
        showError(getString(R.string.gracenote_connecting_mic));
        AnalyticsHandler.INSTANCE.reportAudioIdentificationError(getProviderName());
    }

    public void onIdentificationFailure() {
        showError(getString(R.string.identify_no_match));
        AnalyticsHandler.INSTANCE.reportAudioIdentificationFailure(getProviderName());
    }

    public void onIdentificationError() {
        showError(getString(R.string.gracenote_identify_song_error));
        AnalyticsHandler.INSTANCE.reportAudioIdentificationError(getProviderName());
    }

    public void onIdentificationUnrecoverableError() {
        // Unlike the other error paths, this reports first and then finishes, so the retry
        // listener set by ERROR never gets used.
        AnalyticsHandler.INSTANCE.reportAudioIdentificationError(getProviderName());
        showError(getString(R.string.gracenote_identify_song_error));
        finish();
    }

    private void setUIState(final UIState uiState) {
        // When called on the UI thread, runOnUiThread runs the block at once. Otherwise it queues
        // the block, keeping the order of calls.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (uiState) {
                    case CONNECTING:
                        setStatus(getString(R.string.gracenote_connecting_mic));
                        break;
                    case IN_PROGRESS:
                        setStatus(getString(R.string.label_identify));
                        getBinding().imageIdentifyLogo.startAnimation(progressAnimation);
                        showBranding();
                        // Removing the listener stops taps during recognition from restarting it.
                        // ERROR puts it back.
                        getBinding().getRoot().setOnClickListener(null);
                        break;
                    case FINDING_LYRICS:
                        break;
                    case ERROR:
                        hideBranding();
                        getBinding().imageIdentifyLogo.clearAnimation();
                        getBinding().getRoot().setOnClickListener(retryListener);
                        break;
                }
            }
        });
    }

    private void showBranding() {
        // The view is made visible before the fade-in so the animation can be seen.
        getBinding().textIdentifySource.setVisibility(View.VISIBLE);
        getBinding().textIdentifySource.startAnimation(fadeIn);
    }

    private void hideBranding() {
        getBinding().textIdentifySource.startAnimation(fadeOut);
        getBinding().textIdentifySource.setVisibility(View.GONE);
    }

    final View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startRecognition();
        }
    };

    public void startRecognition() {
        // In this class, starting only reports analytics and switches the UI to IN_PROGRESS.
        AnalyticsHandler.INSTANCE.reportAudioIdentificationStart(getProviderName());
        setUIState(UIState.IN_PROGRESS);
    }

    private void setStatus(final String statusMessage) {
        runOnUiThread(new Runnable() {
           @Override
           public void run() {
               getBinding().textIdentifyStatus.setText(statusMessage);
           }
        });
    }

    private void showError(final String message) {
        // Both steps queue on the UI thread in this order, so the message is set before the ERROR
        // layout changes.
        setStatus(message);
        setUIState(UIState.ERROR);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_identify;
    }

    /**
     * May return null or empty. onCreate handles both by clearing the source label.
     */
    public abstract String getProviderName();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancellation is reported after the default back handling, with the same provider name as
        // the other events.
        AnalyticsHandler.INSTANCE.reportAudioIdentificationCancelled(getProviderName());
    }
}
