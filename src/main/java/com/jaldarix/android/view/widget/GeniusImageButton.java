/*
 * Image button that uses the outlined BLACK background from GeniusButtonHelper and the same state
 * list animator as GeniusButton. Its horizontal padding is wider than its vertical padding. Each
 * constructor calls init after super, so these settings override the XML attributes.
 */
package com.jaldarix.android.view.widget;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.jaldarix.android.R;

public class GeniusImageButton extends AppCompatImageButton {

  public GeniusImageButton(Context context) {
    super(context);
    init();
  }

  public GeniusImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public GeniusImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public GeniusImageButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {

    GeniusButtonHelper geniusButtonHelper =
        new GeniusButtonHelper(getContext(), GeniusButtonHelper.Style.BLACK);
    setBackground(geniusButtonHelper.getBackground());
    setStateListAnimator(AnimatorInflater
        .loadStateListAnimator(getContext(), R.animator.design_appbar_state_list_animator));
    int padding = getResources().getDimensionPixelSize(R.dimen.onboarding_padding_small);
    // Horizontal padding is twice the vertical padding. For example, 8 px gives 16 px left and
    // right.
    setPadding((int) (2f * padding), padding, (int) (2f * padding), padding);

  }
}
