/*
 * Derives a button palette from a Style when constructed: background, accent and disabled colours
 * plus a stroke width. It then builds drawables and a text ColorStateList from those fixed values.
 * Each call to getBackground, getBorderlessBackground or getTextColor creates new objects, so one
 * helper can serve several views. The context is kept to resolve the colour resource used by the
 * ripples.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.jaldarix.android.R;
import com.jaldarix.android.util.ThemeUtil;

/**
 * Helper class for theme values of GeniusButton.
 */
public class GeniusButtonHelper {

  private final Context context;
  /**
   * 0.2 is the same share as the alpha of 51 out of 255 used by getTranslucentColorAccent.
   */
  private static final float PRESSED_OPACITY = 0.2f;
  private final int colorBackground;
  private final int colorAccent;
  private final int colorDisabled;
  private final int borderWidth;

  public GeniusButtonHelper(Context context, Style style) {
    Resources resources = context.getResources();
    this.context = context;

    // Every style reads the background colour from the same theme attribute. GREEN, RED and GRAY
    // take their accent from a colour resource and their width from button_corner_radius. BLACK,
    // and also a null style, fall into the else branch, which uses the theme's
    // colorControlActivated and button_border_size.
    if (style == Style.GREEN) {
      colorBackground = ThemeUtil.getColor(context, R.attr.contentPaddingEnd);
      colorAccent = context.getColor(R.color.verified_green);
      borderWidth = resources.getDimensionPixelSize(R.dimen.button_corner_radius);

    } else if (style == Style.RED) {
      colorBackground = ThemeUtil.getColor(context, R.attr.contentPaddingEnd);
      colorAccent = context.getColor(R.color.attention_red_dark);
      borderWidth = resources.getDimensionPixelSize(R.dimen.button_corner_radius);
    } else if (style == Style.GRAY) {
      colorBackground = ThemeUtil.getColor(context, R.attr.contentPaddingEnd);
      colorAccent = context.getColor(R.color.m3_button_outline_color_selector);
      borderWidth = resources.getDimensionPixelSize(R.dimen.button_corner_radius);
    } else {
      colorBackground = ThemeUtil.getColor(context, R.attr.contentPaddingEnd);
      colorAccent = ThemeUtil.getColor(context, R.attr.colorControlActivated);
      borderWidth = resources.getDimensionPixelSize(R.dimen.button_border_size);
    }
    // The disabled colour is the theme's secondary text colour for every style.
    colorDisabled = ThemeUtil.getColor(context, android.R.attr.textColorSecondary);

  }

  public int getColorDisabled() {
    return colorDisabled;
  }

  public int getColorAccent() {
    return colorAccent;
  }

  public int getStrokeWidth() {
    return borderWidth;
  }

  public int getColorBackground() {
    return colorBackground;
  }

  /**
   * Builds three layered looks that share one fill drawable. The normal look is the accent stroke
   * over the fill, the pressed look adds a ripple on top, and the disabled look draws a stroke in
   * the disabled colour over the fill.
   */
  public Drawable getBackground() {
    Drawable backgroundDrawable = new ColorDrawable(colorBackground);
    Drawable strokeDrawable = new GradientDrawable();
    ((GradientDrawable) strokeDrawable).setShape(GradientDrawable.RECTANGLE);
    ((GradientDrawable) strokeDrawable).setStroke(borderWidth, colorAccent);
    LayerDrawable normalDrawable =
        new LayerDrawable(new Drawable[]{backgroundDrawable, strokeDrawable});

    Drawable rippleBackground =
        new ColorDrawable(ContextCompat.getColor(context, R.color.bright_foreground_disabled_material_dark));
    // With null content the ripple draws only itself. The ColorDrawable is passed as its mask, so
    // the ripple is clipped to that drawable's rectangular bounds.
    Drawable rippleForeground = new RippleDrawable(ColorStateList.valueOf(colorAccent), null, rippleBackground);

    LayerDrawable pressedDrawable =
        new LayerDrawable(new Drawable[]{backgroundDrawable, strokeDrawable, rippleForeground});


    //disabled drawable

    Drawable strokeDisabledDrawable = new GradientDrawable();
    ((GradientDrawable) strokeDisabledDrawable).setShape(GradientDrawable.RECTANGLE);
    ((GradientDrawable) strokeDisabledDrawable).setStroke(borderWidth, colorDisabled);

    LayerDrawable disabledDrawable =
        new LayerDrawable(new Drawable[]{backgroundDrawable, strokeDisabledDrawable});

    // StateListDrawable uses the first state set that matches. So pressed is checked before
    // disabled, and the wildcard, added last, is the fallback for every other state.
    StateListDrawable listDrawable = new StateListDrawable();
    listDrawable.addState(new int[] {android.R.attr.state_pressed}, pressedDrawable);
    listDrawable.addState(new int[] {-android.R.attr.state_enabled}, disabledDrawable);
    listDrawable.addState(StateSet.WILD_CARD, normalDrawable);
    return listDrawable;
  }

  public Drawable getBorderlessBackground() {
    Drawable rippleBackground =
        new ColorDrawable(ContextCompat.getColor(context,
            R.color.bright_foreground_disabled_material_dark));
    Drawable rippleForeground = new RippleDrawable(ColorStateList.valueOf(colorAccent), null,
        rippleBackground);

    StateListDrawable listDrawable = new StateListDrawable();
    listDrawable.addState(new int[] {android.R.attr.state_pressed}, rippleForeground);
    // When the view is not pressed, the wildcard entry is null, so the view shows no background at
    // rest.
    listDrawable.addState(StateSet.WILD_CARD, null);
    return listDrawable;
  }

  public int getTranslucentColorAccent() {
    // 51 is 20% of 255, so the result keeps the accent's RGB with alpha 0.2.
    return ColorUtils.setAlphaComponent(colorAccent, 51);
  }

  public float getPressedOpacity() {
    return PRESSED_OPACITY;
  }

  public ColorStateList getTextColor() {
    // ColorStateList also picks the first matching spec. It gives the disabled colour when
    // state_enabled is absent, and the accent otherwise.
    int [][] states = new int [][] {
        new int[] { -android.R.attr.state_enabled}, // disabled
        StateSet.WILD_CARD // enabled
    };

    int [] colors = new int [] {
        colorDisabled,
        colorAccent
    };
    return new ColorStateList(states, colors);
  }

  public enum Style {
    BLACK,
    GRAY,
    GREEN,
    RED
  }
}
