/*
 * Circular button that draws its own label. init builds an oval background: a stroked ring in the
 * normal state and a filled accent circle when selected. It also prepares a TextPaint. onMeasure
 * forces a square whose side is the text size plus padding on each side, and onDraw centres the
 * string stored by setText inside it. The label turns white when selected, and nothing is drawn
 * until setText has stored a string.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.jaldarix.android.R;

public class ReasonButton extends AppCompatButton {

  /**
   * BLACK palette that supplies the accent colour, stroke width and fill colour.
   */
  private GeniusButtonHelper helper;
  private TextPaint textPaint;
  private float radius;
  private String text;
  /**
   * Pixel height of the current label, measured in setText. Together with width, it is used to
   * centre the label in onDraw.
   */
  private int height;
  private int width;
  private String TAG = "ReasonButton";

  public ReasonButton(Context context) {
    super(context, null);
    init();
  }

  public ReasonButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ReasonButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }


  private void init() {

    helper = new GeniusButtonHelper(getContext(), GeniusButtonHelper.Style.BLACK);
    setBackground(getCircularBackground());

    int textSize = getResources().getDimensionPixelSize(R.dimen.x_small_headline_size);
    textPaint = new TextPaint(Paint.LINEAR_TEXT_FLAG);
    textPaint.setColor(helper.getColorAccent());
    textPaint.setTextSize(textSize);
    if (!isInEditMode()) {
      Typeface appFont = getResources().getFont(R.font.programme_regular);
      textPaint.setTypeface(appFont);
    }

    //layout
    int padding = getResources().getDimensionPixelSize(R.dimen.onboarding_padding_small);
    // The circle's diameter is the text size plus padding on both sides. For example, 20 px text
    // and 8 px padding give 36 px, so the radius is 18.
    int circleWidth = textSize + 2 * padding;
    radius = (float) circleWidth / 2;

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // Both measure specs are replaced by EXACTLY the diameter, so the parent's constraints are
    // ignored. With a radius of 18 the view is always 36 by 36.
    int width = (int) (radius * 2);
    int height = width;
    int size =
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    super.onMeasure(size, size);
  }


  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The colour is chosen on every draw so it follows the selected state. White stands out on the
    // filled accent circle.
    int color = isSelected() ? Color.WHITE : helper.getColorAccent();
    textPaint.setColor(color);
    if (text != null) {
      // x is the centre minus half the text width, and the baseline y is the centre plus half the
      // text height. With radius 18 and bounds of 10 by 14, the text starts at x 13 on baseline
      // 25.
      canvas.drawText(text, radius - width / 2f, radius + height / 2f, textPaint);
    }
  }

  /**
   * String overload whose text is painted by onDraw, not by TextView's own text drawing. text must
   * be non-null because its length is read. The measured bounds depend on the paint's size and
   * typeface set in init.
   */
  public void setText(String text) {
    this.text = text;
    Rect bounds = new Rect();
    textPaint.getTextBounds(text, 0, text.length(), bounds);
    height = bounds.height();
    width = bounds.width();
  }

  public Drawable getCircularBackground() {

    final StateListDrawable stateListDrawable = new StateListDrawable();

    //selected state
    GradientDrawable square = new GradientDrawable();
    square.setShape(GradientDrawable.OVAL);
    square.setColor(helper.getColorAccent());

    Drawable rippleBackground =
        new GradientDrawable();
    ((GradientDrawable) rippleBackground).setColor(ContextCompat.getColor(getContext(), R.color.bright_foreground_disabled_material_dark));
    ((GradientDrawable) rippleBackground).setShape(GradientDrawable.OVAL);
    Drawable rippleForeground =
        new RippleDrawable(ColorStateList.valueOf(Color.WHITE), null, rippleBackground);

    LayerDrawable selectedDrawable = new LayerDrawable(new Drawable[]{square, rippleForeground});
    // The selected entry is added before the wildcard, because StateListDrawable returns the first
    // match and the wildcard matches any state.
    stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);

    //unselected state
    GradientDrawable strokeBackground = new GradientDrawable();
    strokeBackground.setShape(GradientDrawable.OVAL);
    strokeBackground
        .setStroke(helper.getStrokeWidth(), helper.getColorAccent());
    strokeBackground.setColor(helper.getColorBackground());

    ((GradientDrawable) rippleBackground).setColor(ContextCompat.getColor(getContext(), R.color.bottom_nav_text_foreground));
    ((GradientDrawable) rippleBackground).setShape(GradientDrawable.OVAL);
    rippleForeground =
        new RippleDrawable(ColorStateList.valueOf(helper.getColorAccent()), null, rippleBackground);

    LayerDrawable backgroundDrawable =
        new LayerDrawable(new Drawable[]{strokeBackground, rippleForeground});
    // The wildcard gives the ringed look for every state that is not selected.
    stateListDrawable.addState(StateSet.WILD_CARD, backgroundDrawable);
    return stateListDrawable;
  }

}
