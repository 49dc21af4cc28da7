/*
 * Shows the audio service's playback as a foreground media notification with a play/pause button,
 * artwork and an elapsed-time chronometer. Taps on that button are turned back into transport
 * commands. startNotification reads metadata and playback state from a controller bound to the
 * service's session token and posts the first notification. It then registers the controller
 * callback and this receiver for the two actions. The callback reposts on each metadata or state
 * change, stops on STATE_STOPPED or STATE_NONE, and rebinds when the session is destroyed.
 */
package com.jaldarix.android.media;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaldarix.android.R;
import com.jaldarix.android.flow.main.MainActivity;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.ThemeUtil;

import timber.log.Timber;

public class AudioNotificationManager extends BroadcastReceiver {

  private static final String TAG = "AudioNotificationManager";

  public static final String ACTION_PAUSE = "com.jaldarix.android.pause";
  public static final String ACTION_PLAY = "com.jaldarix.android.play";

  /**
   * Shared by the play and pause broadcasts and the content intent. The two broadcasts still get
   * distinct PendingIntents because their intent actions differ.
   */
  private static final int REQUEST_CODE = 100;
  /**
   * The same id is used for startForeground, every notify and every cancel, so each post replaces
   * the one media notification.
   */
  private static final int NOTIFICATION_ID = 412;

  private final AudioService audioService;
  private final NotificationManager notificationManager;
  private final PendingIntent pauseIntent;
  private final PendingIntent playIntent;
  private final int notificationColor;

  /**
   * Replaced by updateSessionToken whenever the session token changes; audioControls is the
   * transport side of the same controller.
   */
  private MediaControllerCompat audioController;
  private MediaControllerCompat.TransportControls audioControls;
  private MediaSessionCompat.Token sessionToken;
  /**
   * The last metadata and playback state seen. createNotification builds nothing until both are
   * non-null.
   */
  private MediaMetadataCompat metadata;
  private PlaybackStateCompat playbackStateCompat;

  /**
   * True between a successful startNotification and stopNotification. It keeps the callback and
   * the receiver from being registered twice.
   */
  private boolean started = false;
  /**
   * Builder of the most recent notification, or null after stopNotification. Artwork callbacks
   * compare against it to drop stale results.
   */
  private NotificationCompat.Builder currentBuilder;

  public AudioNotificationManager(AudioService audioService) {
    this.audioService = audioService;

    // Binds the controller first, because startNotification and onReceive use audioController and
    // audioControls.
    updateSessionToken();

    notificationColor = ThemeUtil.getColor(audioService.getApplicationContext(), R.attr.colorPrimary);

    notificationManager = (NotificationManager) audioService.getSystemService(Context.NOTIFICATION_SERVICE);

    String pkg = audioService.getPackageName();
    // setPackage limits these broadcasts to this app, where the receiver registered in
    // startNotification handles them.
    pauseIntent = PendingIntent.getBroadcast(audioService, REQUEST_CODE,
        new Intent(ACTION_PAUSE).setPackage(pkg), PendingIntent.FLAG_IMMUTABLE);
    playIntent = PendingIntent.getBroadcast(audioService, REQUEST_CODE,
        new Intent(ACTION_PLAY).setPackage(pkg), PendingIntent.FLAG_IMMUTABLE);

    // remove any existing notifications
    notificationManager.cancel(NOTIFICATION_ID);
  }

  public void startNotification() {
    // A repeat call while already started does nothing.
    if (!started) {
      metadata = audioController.getMetadata();
      playbackStateCompat = audioController.getPlaybackState();
      Notification notification = createNotification();
      // If metadata or playback state is still missing, nothing is registered and started stays
      // false, so a later call can retry.
      if (notification != null) {
        audioController.registerCallback(mCb);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PAUSE);
        filter.addAction(ACTION_PLAY);
        audioService.registerReceiver(this, filter);
        audioService.startForeground(NOTIFICATION_ID, notification);
        started = true;
      }
    }
  }

  /**
   * Removes the notification and stops tracking the session.
   */
  public void stopNotification() {
    if (started) {
      started = false;
      audioController.unregisterCallback(mCb);
      try {
        audioService.unregisterReceiver(this);
      } catch (IllegalArgumentException ex) {
        ErrorReporter.report(ex);
      }
      audioService.stopForeground(true);
    }
    // Reset even when not started, so artwork still loading is discarded by the currentBuilder
    // check.
    currentBuilder = null;
    // remove any residual notifications
    notificationManager.cancel(NOTIFICATION_ID);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    final String action = intent.getAction();
    Timber.d("Received intent with action %s", action);
    // Only the two actions added to the filter in startNotification are expected. Anything else is
    // logged and ignored.
    switch (action) {
      case ACTION_PAUSE:
        audioControls.pause();
        break;
      case ACTION_PLAY:
        audioControls.play();
        break;
      default:
        Timber.tag(TAG).w("Unknown intent ignored. Action=%s", action);
    }
  }

  private void updateSessionToken() {
    try {
      MediaSessionCompat.Token freshToken = audioService.getSessionToken();
      // The controller is replaced only for a first or different token. An equal token leaves the
      // existing controller and callback in place.
      if (sessionToken == null || !sessionToken.equals(freshToken)) {
        if (audioController != null) {
          audioController.unregisterCallback(mCb);
        }
        sessionToken = freshToken;
        audioController = new MediaControllerCompat(audioService, sessionToken);
        audioControls = audioController.getTransportControls();
        // The callback moves to the new controller only while a notification is running; otherwise
        // startNotification registers it later.
        if (started) {
          audioController.registerCallback(mCb);
        }
      }
    } catch (Exception ex) {
      // Any exception while rebinding is reported instead of propagated.
      ErrorReporter.report(ex, "Error updating session token");
    }
  }

  private PendingIntent createContentIntent() {
    Intent openUI = new Intent(audioService, MainActivity.class);
    // SINGLE_TOP reuses MainActivity if it is already on top instead of stacking a new copy.
    openUI.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    return PendingIntent.getActivity(audioService, REQUEST_CODE, openUI,
        PendingIntent.FLAG_IMMUTABLE);
  }

  private final MediaControllerCompat.Callback mCb = new MediaControllerCompat.Callback() {
    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
      playbackStateCompat = state;
      Timber.d("Received new playback state: %s", state);
      // A null state is not treated as stopped. It falls through to createNotification, which
      // returns null, so nothing is posted.
      if (state != null && (
          state.getState() == PlaybackStateCompat.STATE_STOPPED ||
          state.getState() == PlaybackStateCompat.STATE_NONE)) {
        stopNotification();
      } else {
        Notification notification = createNotification();
        if (notification != null) {
          notificationManager.notify(NOTIFICATION_ID, notification);
        }
      }
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat newMetadata) {
      metadata = newMetadata;
      Timber.d("Received new metadata: %s", newMetadata);
      Notification notification = createNotification();
      if (notification != null) {
        notificationManager.notify(NOTIFICATION_ID, notification);
      }
    }

    @Override
    public void onSessionDestroyed() {
      super.onSessionDestroyed();
      Timber.d("Session was destroyed, resetting to the new session token");
      updateSessionToken();
    }
  };

  private Notification createNotification() {
    Timber.d("createNotification. metadata: %s", metadata);
    if (metadata == null || playbackStateCompat == null) {
      return null;
    }

    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(audioService, "Genius Lyrics");
    // Recorded before the artwork request starts, so its callback can tell whether this builder is
    // still the newest.
    currentBuilder = notificationBuilder;
    // Added first, which makes it action index 0, the one setShowActionsInCompactView(0) shows in
    // the collapsed view.
    addPlayPauseAction(notificationBuilder);

    MediaDescriptionCompat description = metadata.getDescription();

    androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle()
        .setShowActionsInCompactView(0)
        .setMediaSession(sessionToken)
        .setShowCancelButton(true)
        .setCancelButtonIntent(getActionIntent(audioService, KeyEvent.KEYCODE_MEDIA_STOP));

    notificationBuilder
        .setStyle(style)
        .setPriority(NotificationCompat.PRIORITY_MIN)
        .setColor(notificationColor)
        .setSmallIcon(R.drawable.ic_stat_sgnarly)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setUsesChronometer(true)
        .setContentIntent(createContentIntent())
        .setContentTitle(description.getTitle())
        .setContentText(description.getSubtitle())
        .setDeleteIntent(getActionIntent(audioService, KeyEvent.KEYCODE_MEDIA_STOP));

    // Runs after the general setup, so its when, showWhen and chronometer settings override the
    // setUsesChronometer(true) above.
    setNotificationPlaybackState(notificationBuilder);

    if (description.getIconUri() != null) {
      // The artwork loads asynchronously; once it arrives the builder gets the bitmap and the notification is posted again.
      fetchBitmapFromURLAsync(description.getIconUri().toString(), notificationBuilder);
    }

    // Built at once without artwork; the large icon, if any, comes with a later notify.
    return notificationBuilder.build();
  }

  /**
   * Wraps a key-down event for keyCode in an ACTION_MEDIA_BUTTON broadcast to this package. Using
   * keyCode as the request code gives each key its own PendingIntent, so KEYCODE_MEDIA_STOP gets
   * one separate from any other key.
   */
  public static PendingIntent getActionIntent(Context context, int keyCode) {
    Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
    intent.setPackage(context.getPackageName());
    intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    return PendingIntent.getBroadcast(context, keyCode, intent, PendingIntent.FLAG_IMMUTABLE);
  }

  private void addPlayPauseAction(NotificationCompat.Builder builder) {
    String label;
    int icon;
    PendingIntent intent;
    // Playing shows the pause action; any other state shows play.
    if (playbackStateCompat.getState() == PlaybackStateCompat.STATE_PLAYING) {
      label = audioService.getString(R.string.label_pause);
      icon = R.drawable.ic_pause_notif;
      intent = pauseIntent;
    } else {
      label = audioService.getString(R.string.label_play);
      icon = R.drawable.ic_play_notif;
      intent = playIntent;
    }
    builder.addAction(new NotificationCompat.Action(icon, label, intent));
  }

  private void setNotificationPlaybackState(NotificationCompat.Builder builder) {
    Timber.d("updateNotificationPlaybackState. playbackStateCompat: %s", playbackStateCompat);
    // Without playback state, or before start, the service leaves foreground mode. The builder
    // keeps the when and chronometer values set by createNotification.
    if (playbackStateCompat == null || !started) {
      Timber.d("updateNotificationPlaybackState. cancelling notification!");
      audioService.stopForeground(true);
      return;
    }
    if (playbackStateCompat.getState() == PlaybackStateCompat.STATE_PLAYING
        && playbackStateCompat.getPosition() >= 0) {
      Timber.d("updateNotificationPlaybackState. position: %ss", (System.currentTimeMillis() - playbackStateCompat.getPosition()) / 1000);

      // Back-dates the start by the playback position so the chronometer counts elapsed time. At
      // now = 1,000,000 ms and position 30,000 ms, when is 970,000 and the chronometer reads 0:30.
      builder
          .setWhen(System.currentTimeMillis() - playbackStateCompat.getPosition())
          .setShowWhen(true)
          .setUsesChronometer(true);
    } else {
      Timber.d("updateNotificationPlaybackState. hiding playback position");
      builder
          .setWhen(0)
          .setShowWhen(false)
          .setUsesChronometer(false);
    }

    // Make sure that the notification can be dismissed by the user when we are not playing:
    builder.setOngoing(playbackStateCompat.getState() == PlaybackStateCompat.STATE_PLAYING);
  }

  private void fetchBitmapFromURLAsync(String bitmapUrl, NotificationCompat.Builder builder) {
    Glide.with(audioService.getApplicationContext())
        .asBitmap()
        .load(bitmapUrl)
        .into(new CustomTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            // Drops a bitmap whose builder was replaced by a newer createNotification or cleared
            // by stopNotification, so old artwork never overwrites the current notification.
            if (builder != currentBuilder) {
              return;
            }
            builder.setLargeIcon(bitmap);
            notificationManager.notify(NOTIFICATION_ID, builder.build());
          }

          @Override
          public void onLoadCleared(Drawable placeholder) {
          }
        });
  }
}
