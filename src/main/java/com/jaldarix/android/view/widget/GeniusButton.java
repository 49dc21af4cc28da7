/*
 * Outlined text button whose look comes from a single GeniusButtonHelper palette. The constructors
 * start with BLACK. setApprovedStyle, setRejectedStyle and setDisabledStyle store GREEN, RED or
 * GRAY and rerun init. init rebuilds the background, text colours, state animator, minimum sizes,
 * padding and font from scratch.
 */
package com.jaldarix.android.view.widget;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldarix.android.R;

/**
 * Outlined text button styled by {@link GeniusButtonHelper}.
 */
public class GeniusButton extends AppCompatTextView {

  /**
   * Holds the last palette applied. It is only written here, because init receives the style as an
   * argument.
   */
  private GeniusButtonHelper.Style style;

  public GeniusButton(Context context) {
    super(context);
    style = GeniusButtonHelper.Style.BLACK;
    init(style);
  }

  public GeniusButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    style = GeniusButtonHelper.Style.BLACK;
    init(style);
  }

  public GeniusButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    style = GeniusButtonHelper.Style.BLACK;
    init(style);
  }

  private void init(GeniusButtonHelper.Style style) {

    GeniusButtonHelper geniusButtonHelper =
        new GeniusButtonHelper(getContext(), style);
    // The helper's state list shows a ripple when pressed, a stroke in the disabled colour when
    // disabled, and the accent stroke otherwise.
    setBackground(geniusButtonHelper.getBackground());
    setTextColor(geniusButtonHelper.getTextColor());
    setStateListAnimator(AnimatorInflater
        .loadStateListAnimator(getContext(), R.animator.design_appbar_state_list_animator));
    setTransformationMethod(null);
    setMinHeight(0);
    setMinWidth(getResources().getDimensionPixelSize(R.dimen.cardview_default_elevation));
    int padding = getResources().getDimensionPixelSize(R.dimen.onboarding_padding_small);
    // Horizontal padding is 1.5 times the vertical padding, truncated to int. For example, 8 px
    // gives 12 px left and right, and 9 px gives 13.
    setPadding((int) (1.5f * padding), padding, (int) (1.5f * padding), padding);

    //set default font
    setTypeface(Font.LIGHT);

  }


  public enum Font {
    REGULAR,
    LIGHT
  }

  /**
   * Overload of setTypeface that takes the Font enum. It does nothing in edit mode or when font is
   * null.
   */
  public void setTypeface(Font font) {
    if (!isInEditMode()) {
      if (font == Font.LIGHT) {
        setTypeface(getResources().getFont(R.font.programme_light));
      } else if (font == Font.REGULAR) {
        setTypeface(getResources().getFont(R.font.programme_regular));
      }
    }
  }


  public void setApprovedStyle() {
    style = GeniusButtonHelper.Style.GREEN;
    init(style);
  }

  public void setRejectedStyle() {
    style = GeniusButtonHelper.Style.RED;
    init(style);

  }

  public void setDisabledStyle() {
    style = GeniusButtonHelper.Style.GRAY;
    init(style);

  }
}
