/*
 * A seek bar whose thumb is a text drawable reading AUDIO, in white on a purple background. Each
 * constructor builds it through init.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.jaldarix.android.R;
import com.jaldarix.android.view.typeface.FontCache;

public class AudioSeekBar extends AppCompatSeekBar {
  public AudioSeekBar(final Context context) {
    super(context);
    init();
  }

  public AudioSeekBar(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AudioSeekBar(final Context context, final AttributeSet attrs, final int style) {
    super(context, attrs, style);
    init();
  }

  private void init() {
    final TextDrawable drawable = new TextDrawable(getContext());
    drawable.setTextColor(Color.WHITE);
    drawable.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.media_player_text_size));
    // The custom font is loaded only at runtime. In layout-editor previews the drawable keeps its
    // default typeface.
    if (!isInEditMode()) {
      drawable.setTypeface(FontCache.getTypeface(getContext(), getContext().getString(R.string.programme)));
    }
    // The surrounding spaces widen the purple background past the letters on both sides.
    final SpannableString text = new SpannableString(" AUDIO ");
    text.setSpan(new BackgroundColorSpan(ContextCompat.getColor(getContext(), R.color.genius_purple)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    drawable.setText(text);
    setThumb(drawable);
    // Replaces the offset that setThumb derives from the thumb's width.
    setThumbOffset(0);
  }
}
