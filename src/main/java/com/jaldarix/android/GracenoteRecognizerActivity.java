/*
 * Listens through the microphone, identifies the playing song with the Gracenote MusicID-Stream
 * SDK and returns its title, artist and id to the caller as an activity result. onCreate binds
 * views and builds the manager, user, microphone and stream. onResume starts audio processing on a
 * new thread, the processing callback starts album identification once audio starts, and the album
 * callback finishes with RESULT_OK and the extras. Failures go through showError, which sets the
 * status text and the ERROR state, where tapping the container retries. If setup fails the stream
 * field stays null, and onResume and onPause then skip it.
 */
package com.jaldarix.android;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.jaldarix.android.util.DeveloperKeys;
import com.jaldarix.android.util.ThemeUtil;
import com.jaldarix.android.view.typeface.Font;
import com.gracenote.gnsdk.GnAlbum;
import com.gracenote.gnsdk.GnAlbumIterator;
import com.gracenote.gnsdk.GnError;
import com.gracenote.gnsdk.GnException;
import com.gracenote.gnsdk.GnLicenseInputMode;
import com.gracenote.gnsdk.GnLookupData;
import com.gracenote.gnsdk.GnManager;
import com.gracenote.gnsdk.GnMic;
import com.gracenote.gnsdk.GnMusicIdStream;
import com.gracenote.gnsdk.GnMusicIdStreamIdentifyingStatus;
import com.gracenote.gnsdk.GnMusicIdStreamPreset;
import com.gracenote.gnsdk.GnMusicIdStreamProcessingStatus;
import com.gracenote.gnsdk.GnResponseAlbums;
import com.gracenote.gnsdk.GnStatus;
import com.gracenote.gnsdk.GnUser;
import com.gracenote.gnsdk.GnUserStore;
import com.gracenote.gnsdk.IGnAudioSource;
import com.gracenote.gnsdk.IGnCancellable;
import com.gracenote.gnsdk.IGnMusicIdStreamEvents;

public class GracenoteRecognizerActivity extends CircularRevealActivity {

    /**
     * Result code sent back when SDK setup throws. It differs from RESULT_OK (-1) and
     * RESULT_CANCELED (0), so the caller can tell a setup failure from a match or a plain cancel.
     */
    public static final int RESULT_ERROR = 2000;

    public static final String KEY_SONG_ARTIST = "key_song_artist";
    public static final String KEY_SONG_TITLE = "key_song_title";
    public static final String KEY_SONG_ID = "key_song_id";

    enum UIState {
        ERROR,
        CONNECTING,
        IN_PROGRESS,
    }

    private static final String TAG = "GracenoteActivity";

    /**
     * Installed on the container only in the ERROR state and removed again in IN_PROGRESS, so a
     * tap retries identification only after a failure. It reuses the existing stream rather than
     * restarting audio processing.
     */
    View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startRecognition();
        }
    };

    private GnMusicIdStream gnMusicIdStream;
    private IGnAudioSource gnMicrophone;

    private ImageView sgnarly;
    private TextView statusText;
    private View poweredByGracenote;
    private View container;
    private Animation progressAnimation;
    private Animation fadeIn;
    private Animation fadeOut;

    @Override
    public int getLayout() {
        return R.layout.activity_gracenote;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        container = findViewById(R.id.animation_target);
        sgnarly = (ImageView) findViewById(R.id.animation);
        statusText = (TextView) findViewById(R.id.status);
        statusText.setTypeface(Font.get(this, Font.TYPE.PROGRAMME_BOLD));
        poweredByGracenote = findViewById(R.id.powered_by_gracenote);

        progressAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // TaskDescription and setTaskDescription exist only from API 21, so older devices skip
        // setting the recents label, icon and colour.
        if (Build.VERSION.SDK_INT >= 21) {
            final ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(
                    getString(R.string.app_name),
                    BitmapFactory.decodeResource(getResources(), R.drawable.ic_sgnarly),
                    ThemeUtil.getColor(this, R.attr.colorPrimary));
            setTaskDescription(taskDesc);
        }

        setupGracenote();
    }

    /**
     * Builds the SDK objects in the order each needs the last: the user and a MusicIDStreamEvents
     * handler go into the stream's constructor, and that handler receives every later callback.
     * Any exception is logged to Crashlytics, reported as RESULT_ERROR and ends the activity.
     * gnMusicIdStream stays null if the failure came before or during its creation.
     */
    @SuppressWarnings("ConstantConditions")
    private void setupGracenote() {
        // Initialize the Gracenote SDK
        try {
            String gnsdkClientId = DeveloperKeys.get("gracenote_client_id");
            String gnsdkClientTag = DeveloperKeys.get("gracenote_client_tag");
            String gnsdkLicense = DeveloperKeys.get("gracenote_license");

            // Initialize the Gracenote SDK
            new GnManager(this.getApplicationContext(), gnsdkLicense, GnLicenseInputMode.kLicenseInputModeString);

            // Create the user
            GnUser gnUser = new GnUser(new GnUserStore(getApplicationContext()), gnsdkClientId, gnsdkClientTag, TAG);

            gnMicrophone = new GnMic();

            // The microphone preset matches the GnMic source that AudioProcessRunnable later feeds
            // into this stream.
            gnMusicIdStream = new GnMusicIdStream(gnUser, GnMusicIdStreamPreset.kPresetMicrophone, new MusicIDStreamEvents());

            // Configure the stream for lookup type
            gnMusicIdStream.options().lookupData(GnLookupData.kLookupDataSonicData, true);

            // Configure to accept only single results
            gnMusicIdStream.options().resultSingle(true);

        } catch (Exception e) {
            Crashlytics.logException(e);
            setResult(RESULT_ERROR);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (null != gnMusicIdStream) {
            // A fresh thread on every resume drives audio processing off the UI thread. onPause
            // stops processing, so each resume starts over.
            Thread audioProcessThread = new Thread(new AudioProcessRunnable());
            audioProcessThread.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (null != gnMusicIdStream) {
            // Make sure to stop identify and audio processing when the activity looses focus
            try {
                // Both calls share one try, so if identifyCancel throws, audioProcessStop is
                // skipped and the exception is only logged.
                gnMusicIdStream.identifyCancel();
                gnMusicIdStream.audioProcessStop();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Start a music recognition request.
     */
    private void startRecognition() {
        // Starts the asynchronous album lookup. The outcome arrives later in
        // musicIdStreamAlbumResult or musicIdStreamIdentifyCompletedWithError. It is called both
        // from an SDK callback and from retryListener. If the call throws, the error UI shows the
        // connecting-microphone message.
        try {
            gnMusicIdStream.identifyAlbumAsync();

            setUIState(UIState.IN_PROGRESS);

        } catch (Exception e) {
            Crashlytics.logException(e);
            showError(getString(R.string.gracenote_connecting_mic));
        }
    }

    private void setUIState(final UIState uiState) {
        // Callers include SDK callbacks and the audio thread, so the view changes are posted to
        // the UI thread rather than run on the caller's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (uiState) {
                    // ERROR stops the spinning image, hides the branding and turns the whole
                    // container into a retry button.
                    case ERROR:
                        hideGracenoteBranding();
                        sgnarly.clearAnimation();
                        container.setOnClickListener(retryListener);
                        break;
                    case CONNECTING:
                        setStatus(getString(R.string.gracenote_connecting_mic));
                        break;
                    // IN_PROGRESS prompts the user, spins the image, shows the branding and clears
                    // the retry listener, so taps during a lookup do nothing.
                    case IN_PROGRESS:
                        setStatus(getString(R.string.gracenote_prompt));
                        sgnarly.startAnimation(progressAnimation);
                        showGracenoteBranding();
                        container.setOnClickListener(null);
                        break;
                }
            }
        });
    }

    private void showGracenoteBranding() {
        poweredByGracenote.setVisibility(View.VISIBLE);
        poweredByGracenote.startAnimation(fadeIn);
    }

    private void hideGracenoteBranding() {
        poweredByGracenote.startAnimation(fadeOut);
        poweredByGracenote.setVisibility(View.GONE);
    }

    private void setStatus(final String statusMessage) {
        // Posted separately from setUIState. Because showError queues both from the same thread,
        // the text change runs before the state change.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusText.setText(statusMessage);
            }
        });
    }

    // GNSDK - helper class for handling Gracenote callback events
    private class MusicIDStreamEvents implements IGnMusicIdStreamEvents {
        public MusicIDStreamEvents() {
        }

        /******************************************************
         *
         * Access to Status Callback
         *
         *******************************************************/

        /* Status Event callback
         * Use this event to monitor progress of remote lookups, identify the current percent complete,
         * and optionally cancel the current operation.
         * Triggered during the call of an asynchronous method.
         */
        @Override
        public void statusEvent(GnStatus gnStatus, long percentComplete, long bytesTotalSent, long bytesTotalReceived, IGnCancellable canceller) {
        }

        /******************************************************
         *
         * Audio Processing Callback
         *
         *******************************************************/

        /* Music ID-Stream audio processing callback
         * Use this event to monitor the audio processing work done by gnstatus
         * Triggered during the call of an asynchronous method
         */
        @Override
        public void musicIdStreamProcessingStatusEvent(GnMusicIdStreamProcessingStatus gnStatus, IGnCancellable canceller) {
            Log.d(TAG, gnStatus.toString());

            // If the audio stream has started then start the identification
            if (GnMusicIdStreamProcessingStatus.kStatusProcessingAudioStarted.compareTo(gnStatus) == 0) {
                startRecognition();
            }

            // If the audio stream has ended then inform the user
            if (GnMusicIdStreamProcessingStatus.kStatusProcessingAudioEnded.compareTo(gnStatus) == 0) {
                showError();
                finish();
            }
        }

        /******************************************************
         *
         * Audio Fingerprinting and metadata lookup Callback
         *
         *******************************************************/

        /* Music ID-Stream identification processing callback
         * Use this event to monitor the identification work done by gnstatus
         * Triggered during the call of an asynchronous method
         */
        @Override
        public void musicIdStreamIdentifyingStatusEvent(GnMusicIdStreamIdentifyingStatus gnmusicstreamidentifystatus, IGnCancellable canceller) {
            Log.d(TAG, gnmusicstreamidentifystatus.toString());
        }

        /******************************************************
         *
         * Returning the match results back as a GnAlbum
         *
         *******************************************************/

        /* Music ID-Stream album match callback
         * Use this event to access a GnAlbum object to view metadata for the match
         * Triggered during the call of an asynchronous method
         */
        @Override
        public void musicIdStreamAlbumResult(GnResponseAlbums gnAlbums, IGnCancellable canceller) {
            try {
                long resultCount = gnAlbums.resultCount();

                // Make sure there is a result to process
                if (resultCount == 0) {
                    showError(getString(R.string.gracenote_no_match));

                } else {
                    setStatus(getString(R.string.gracenote_match_found));

                    GnAlbumIterator iter = gnAlbums.albums().getIterator();

                    // Match found
                    GnAlbum album = iter.next();

                    String gnid = album.gnId();
                    String resultTitle = album.trackMatched().title().display();
                    String artist = album.trackMatched().artist().name().display();

                    // Default to the album artist if the matched track has no artist name
                    if (artist.isEmpty()) {
                        artist = album.artist().name().display();
                    }

                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(KEY_SONG_TITLE, resultTitle);
                    resultIntent.putExtra(KEY_SONG_ARTIST, artist);
                    resultIntent.putExtra(KEY_SONG_ID, gnid);

                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            } catch (GnException e) {
                showError();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }

        /**
         * An identification error reported by the SDK shows the generic message and enables retry.
         */
        @Override
        public void musicIdStreamIdentifyCompletedWithError(GnError error) {
            showError();
        }
    }

    private void showError() {
        showError(getString(R.string.gracenote_identify_song_error));
    }

    private void showError(String errorMessage) {
        setStatus(errorMessage);
        setUIState(UIState.ERROR);
    }

    /**
     * Runs audioProcessStart on the thread created in onResume. If it throws, the error is logged,
     * the error UI is posted and the activity finishes.
     */
    class AudioProcessRunnable implements Runnable {
        @Override
        public void run() {
            try {
                gnMusicIdStream.audioProcessStart(gnMicrophone);
            } catch (Exception e) {
                Crashlytics.logException(e);
                showError();
                finish();
            }
        }
    }
}
