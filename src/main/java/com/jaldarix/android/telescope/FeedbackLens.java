/*
 * Sets up an email lens whose subject comes from the feedback title resource, formatted with the
 * current time in milliseconds, and whose recipient is the feedback email resource. sendFeedback
 * calls the lens's capture handler directly with a null argument.
 */
package com.jaldarix.android.telescope;

import android.content.Context;

import com.jaldarix.android.R;
import com.mattprecious.telescope.EmailDeviceInfoLens;

public class FeedbackLens extends EmailDeviceInfoLens {

    public FeedbackLens(Context context) {
        super(context,
            context.getString(R.string.feedback_title, System.currentTimeMillis()),
            context.getString(R.string.feedback_email));
    }

    public void sendFeedback() {
        onCapture(null);
    }
}
