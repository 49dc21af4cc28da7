/*
 * Styles a text view as a button with no outline. It uses the BLACK palette from
 * GeniusButtonHelper for a background that shows a ripple only while pressed, and for text colours
 * that switch between accent and disabled. It also sets the light font. Each constructor calls
 * init after super, so these settings replace what the XML attributes gave.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldarix.android.R;

public class GeniusBorderlessButton extends AppCompatTextView {

  public GeniusBorderlessButton(Context context) {
    super(context);
    init();
  }

  public GeniusBorderlessButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public GeniusBorderlessButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    GeniusButtonHelper geniusButtonHelper =
        new GeniusButtonHelper(getContext(), GeniusButtonHelper.Style.BLACK);
    setBackground(geniusButtonHelper.getBorderlessBackground());
    setTextColor(geniusButtonHelper.getTextColor());
    // Null removes any transformation method, such as an all-caps one a theme may apply, so the
    // text shows as set.
    setTransformationMethod(null);
    setMinHeight((int) getResources().getDimension(R.dimen.cardview_compat_inset_shadow));
    setMinWidth(getResources().getDimensionPixelSize(R.dimen.cardview_default_elevation));
    // getFont is skipped in the layout editor preview, which keeps the default typeface there.
    if (!isInEditMode()) {
      Typeface appFont = getResources().getFont(R.font.programme_light);
      setTypeface(appFont);
    }
  }

}
