/*
 * Holds whether notification-listener access is granted and, combined with the stored preference,
 * whether lyrics should be suggested. The caller must set mainActivity; without it the permission
 * check and the rationale dialog do nothing. A user who accepts the rationale dialog is sent to
 * the notification-listener settings with requestingPermission set. The next
 * refreshLyricPermission runs CheckListenerPermission, whose result updates permissionGranted and
 * the preference and posts a MusicListenerPermissionChangedEvent.
 */
package com.jaldarix.android.media;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.jaldarix.android.Application;
import com.jaldarix.android.MainActivity;
import com.jaldarix.android.R;
import com.jaldarix.android.event.MusicListenerPermissionChangedEvent;
import com.jaldarix.android.util.Prefs;
import com.jaldarix.android.view.RationaleDialogFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * This class manages Genius status with respect to lyrics suggestions.
 * <p>
 * This can ask if the user wants to grant notification access.
 * <p>
 * This class can then report to other parts of the system that they may notice lookups or not.
 */
public final class LyricsSuggestionStatusManager {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static LyricsSuggestionStatusManager instance = new LyricsSuggestionStatusManager();

    public static LyricsSuggestionStatusManager getInstance() {
        return instance;
    }

    /**
     * False until a permission check completes, so suggestions stay off right after start.
     */
    private Boolean permissionGranted = false;
    public MainActivity mainActivity;
    /**
     * Set when the user is sent to settings from the dialog; the next check result reads and
     * clears it.
     */
    Boolean requestingPermission = false;

    public final boolean shouldSuggestLyrics() {
        // Both the system permission and the user's preference are required.
        return permissionGranted && Prefs.getInstance().shouldSuggestLyrics();
    }

    public static boolean isMusicServiceAvailable() {
        // KitKat is the level the remote-controller listener service targets.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public final boolean shouldShowSuggestLyricsCard() {
        // The card shows unless the user dismissed it or suggestions are already active.
        return !Prefs.getInstance().sharedPref.getBoolean(Application.getAppContext().getString(R.string.key_canceled_lyric_card), false) && !shouldSuggestLyrics();
    }

    public final void refreshLyricPermission() {
        // The check runs asynchronously; its result is applied in
        // CheckListenerPermission.onPostExecute.
        if (isMusicServiceAvailable() && mainActivity != null) {
            new CheckListenerPermission(mainActivity).execute();
        }
    }


    public final void onRequestedLyricsSuggestions(boolean userDidSelectYes) {
        // With access already granted, the user's answer is stored directly. Without access, a
        // "no" does nothing and a "yes" opens the rationale dialog.
        if (permissionGranted) {
            Prefs.getInstance().setShouldSuggestLyrics(userDidSelectYes);
            EventBus.getDefault().postSticky(new MusicListenerPermissionChangedEvent());
        } else {
            if (userDidSelectYes && mainActivity != null) {
                RationaleDialogFragment dialog = RationaleDialogFragment.newInstance(mainActivity.getString(R.string.enable_lyric_permission_title), mainActivity.getString(R.string.enable_lyric_permission_rationale), mainActivity.getString(R.string.lets_go), mainActivity.getString(R.string.not_now), "rationale_dialog_notification_access");
                dialog.listener = new RationaleDialogFragment.RationaleDialogListener() {
                    @Override
                    public final void onRationaleDialogPositiveClick() {
                        requestingPermission = true;
                        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addCategory(Intent.CATEGORY_DEFAULT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        List<ResolveInfo> results =
                                mainActivity.getPackageManager()
                                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        // If no activity handles the listener-settings action, a snackbar offers
                        // the general settings screen instead.
                        boolean showEnableNotificationAccessScreen = results.size() > 0;
                        if (showEnableNotificationAccessScreen) {
                            mainActivity.startActivity(intent);
                        } else {
                            mainActivity.makeSnackbar(R.string.enable_notification_toast, R.string.settings, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mainActivity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                                }
                            });

                        }
                    }

                    @Override
                    public final void onRationaleDialogNegativeClick() {
                        // Declining still posts the event so that listeners refresh their state.
                        EventBus.getDefault().postSticky(new MusicListenerPermissionChangedEvent());
                    }
                };
                dialog.show(mainActivity.getSupportFragmentManager(), "rationale_dialog_notification_access");
            }
        }
    }


    /**
     * A denied result turns the preference off. A granted result turns it on only after a trip to
     * settings that this manager started, so a user's earlier "off" choice is kept otherwise.
     */
    private final class CheckListenerPermission extends CheckMusicListenerPermission {
        @Override
        protected final void onPostExecute(Object result) {
            Boolean bool = (Boolean) result;
            super.onPostExecute(bool);
            permissionGranted = bool;
            if (!permissionGranted) {
                Prefs.getInstance().setShouldSuggestLyrics(false);
                EventBus.getDefault().postSticky(new MusicListenerPermissionChangedEvent());
            } else if (requestingPermission) {
                Prefs.getInstance().setShouldSuggestLyrics(true);
                EventBus.getDefault().postSticky(new MusicListenerPermissionChangedEvent());
            }
            // Cleared after every result, so only the first check after a settings visit can
            // enable suggestions.
            requestingPermission = false;
        }

        private CheckListenerPermission(Context context) {
            super(context);
        }
    }

}
