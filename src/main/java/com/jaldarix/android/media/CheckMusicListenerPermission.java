/*
 * A background task that checks whether this app is an enabled notification listener. It reads the
 * secure setting "enabled_notification_listeners", a colon-separated list of flattened component
 * names. It returns true as soon as one of them parses and belongs to this app's package. It holds
 * the context only weakly, so the task does not keep it alive, and it answers false if the context
 * is already gone.
 */
package com.jaldarix.android.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * Check if we have permission for music listening
 */

public class CheckMusicListenerPermission extends AsyncTask<Void, Void, Boolean> {

    private final WeakReference<Context> mContext;

    public CheckMusicListenerPermission(Context context) {
        super();
        mContext = new WeakReference<>(context);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Context context = mContext.get();
        if (context == null) {
            return false;
        }
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            String packageName = context.getPackageName();
            final String[] names = flat.split(":");
            for (String name : names) {
                final ComponentName cn = ComponentName.unflattenFromString(name);
                // A malformed entry makes unflattenFromString return null. Such an entry is
                // skipped, not treated as a match.
                if (cn != null && TextUtils.equals(cn.getPackageName(), packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
