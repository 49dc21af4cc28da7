/*
 * Stand-in for the androidx.databinding adapters library's TextViewBindingAdapter: not the real
 * library. Sets bound text without disturbing a view that already shows it, and reports edits
 * of two-way bound text.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
    /** The watcher setTextWatcher put on each view, so a later call replaces it. */
    private static final Map<TextView, WeakReference<TextWatcher>> sWatchers = new WeakHashMap<>();

    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Unlike the library, which skips new text whose characters match the old text whatever
        // the old text's type, here plain new text replaces Spanned old text (such as an
        // EditText's Editable) even when the characters are equal.
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!(oldText instanceof Spanned) && TextUtils.equals(text, oldText)) {
            // Setting equal plain text again would move the cursor of an EditText.
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        final TextWatcher newWatcher;
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newWatcher = null;
        } else {
            newWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after1) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after1);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before1, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, before1, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        synchronized (sWatchers) {
            WeakReference<TextWatcher> oldRef = newWatcher == null ? sWatchers.remove(view)
                    : sWatchers.put(view, new WeakReference<>(newWatcher));
            TextWatcher oldWatcher = oldRef == null ? null : oldRef.get();
            if (oldWatcher != null) {
                view.removeTextChangedListener(oldWatcher);
            }
        }
        if (newWatcher != null) {
            view.addTextChangedListener(newWatcher);
        }
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
