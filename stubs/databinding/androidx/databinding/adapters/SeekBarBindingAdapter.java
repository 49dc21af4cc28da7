/*
 * Stand-in for the androidx.databinding adapters library's SeekBarBindingAdapter: not the real
 * library.
 */
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {

    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
