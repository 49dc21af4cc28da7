/*
 * Draws a title of up to two lines directly on the canvas above the child views, and crossfades it
 * with a one-line ellipsized version as a collapse fraction rises. recalculate builds the two-line
 * StaticLayout and a Line record for each line after the first, holding the scroll offsets across
 * which that line fades. setOffset turns the current offset into a per-line alpha, which
 * CollapsingAnnotationTextHelper applies while drawing each line. onMeasure rebuilds the layout
 * when the width changes, and setCollapsedWidth must run before draw needs the collapsed layout.
 * Both layouts share one TextPaint, so draw sets its color just before drawing each layout.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.jaldarix.android.R;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.ColorUtils;

public class CollapsingTitleLayout extends FrameLayout {
    /**
     * Eases the collapsed text in ahead of the fraction. DecelerateInterpolator(2) maps x to
     * 1-(1-x)^4, so a collapse fraction of 0.5 already gives alpha 0.9375.
     */
    private final Interpolator fastIn = new DecelerateInterpolator(2);
    private final float lineSpacingMultiplier;
    private final TextPaint paint;
    private final int textSize;
    /**
     * Its drawLine override reads alpha from lines, so it relies on recalculate having filled that
     * array.
     */
    private final AnnotationTextHelper annotationTextHelper = new CollapsingAnnotationTextHelper();
    private StaticLayout collapsedLayout;
    private float collapseFraction;
    private int textColor;
    private int collapsedTextColor;
    private float scrollOffset;
    private CharSequence title = "";
    private StaticLayout layout;
    private int lineCount;
    /**
     * Widths the current layouts were built for; 0 means not built yet, which setText checks
     * before rebuilding.
     */
    private int calculatedWithWidth;
    private int calculatedWithCollapsedWidth;
    /**
     * Indexed by layout line; index 0 stays null because the first line never fades.
     */
    private Line[] lines;
    /**
     * setScrollOffsetMultiLine changes the color spans on this text in place rather than
     * rebuilding layout.
     */
    private SpannableStringBuilder displayText;
    private TextView artistLabel;

    public CollapsingTitleLayout(Context context) {
        this(context, null);
    }

    public CollapsingTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout defaults to not drawing itself; without this the framework can skip draw and
        // the title would not appear.
        setWillNotDraw(false);

        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        Typeface defaultTypeface = getResources().getFont(R.font.programme_regular);

        // Styleable index 0 gives textSize, 1 textColor, 4 collapsedTextColor and 3 the line
        // spacing multiplier; both colors default to opaque white.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsingTitleLayout);
        textSize = a.getDimensionPixelSize(0, 0);
        textColor = a.getColor(1, 0xffffffff);
        collapsedTextColor = a.getColor(4, 0xffffffff);
        lineSpacingMultiplier = a.getFloat(3, 1);
        a.recycle();

        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(defaultTypeface);

        // Gives the layout editor a long sample title so that wrapping and ellipsizing are visible
        // in the preview.
        if (isInEditMode()) {
            setText("Lonely Boy loooooooooooooong title version");
            setTextColor(Color.BLACK);
        }
    }

    public int getTextSize() {
        return textSize;
    }

    public void setCollapsedWidth(int width) {
        recalculateCollapsed(width);
    }

    /**
     * Skips the rebuild for an unchanged width; setText rebuilds regardless, because the text
     * itself changed.
     */
    private void recalculateCollapsed(int width) {
        if (calculatedWithCollapsedWidth == width) return;

        collapsedLayout = createCollapsedLayout(width);

        calculatedWithCollapsedWidth = width;
    }

    public void setText(CharSequence charSequence) {
        // Null becomes an empty title, so later length and layout calls always get a CharSequence.
        title = charSequence != null ? charSequence : "";

        displayText = new SpannableStringBuilder(title);
        // Only layouts built before are rebuilt here; otherwise onMeasure and setCollapsedWidth
        // build them once a width is known.
        if (calculatedWithWidth > 0) {
            recalculate(calculatedWithWidth);
        }
        if (calculatedWithCollapsedWidth > 0) {
            collapsedLayout = createCollapsedLayout(calculatedWithCollapsedWidth);
        }

        // recalculate made fresh Line records at alpha 1, so the current scroll fade has to be
        // applied again.
        if (scrollOffset != 0) {
            setScrollOffsetMultiLine();
        }

        requestLayout();
    }

    public void setArtistLabel(TextView artistLabel) {
        this.artistLabel = artistLabel;
    }

    /**
     * Line alpha is recomputed and a redraw posted only when the offset actually changes.
     */
    public void setOffset(float value) {
        if (scrollOffset != value) {
            scrollOffset = value;
            setScrollOffsetMultiLine();
            ViewCompat.postInvalidateOnAnimation(CollapsingTitleLayout.this);
        }
    }

    public void setCollapsedTextColor(int color) {
        this.collapsedTextColor = color;
    }

    /**
     * At 0 only the expanded title is drawn; any value above 0 makes draw crossfade in the
     * collapsed one.
     */
    public void setCollapseFraction(float value) {
        collapseFraction = value;
        ViewCompat.postInvalidateOnAnimation(CollapsingTitleLayout.this);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Both layouts are drawn from the padded top-left corner.
        canvas.translate(getPaddingStart(), getPaddingTop());
        annotationTextHelper.onDraw(canvas, layout);

        // The collapsed title fades in through fastIn while the expanded one fades out linearly.
        // At fraction 0.5 the collapsed alpha is 0.9375 and the expanded alpha is 0.5.
        if (collapseFraction > 0) {
            float alpha = fastIn.getInterpolation(collapseFraction);

            paint.setColor(ColorUtils.modifyAlpha(collapsedTextColor, alpha));
            if (collapsedLayout != null) {
                collapsedLayout.draw(canvas);
            } else {
                ErrorReporter.log("collapsedLayout is null in CollapsingTitleLayout");
            }

            alpha = 1 - collapseFraction;

            paint.setColor(ColorUtils.modifyAlpha(textColor, alpha));
            layout.draw(canvas);
            // Returns the shared paint to full alpha after the faded pass.
            paint.setAlpha(255);
        } else {
            layout.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Rebuilds on the first measure, or when a positive width differs from the cached one; a
        // width of 0 keeps the existing layout.
        if (layout == null || (width != calculatedWithWidth && width > 0)) {
            recalculate(width);
            if (scrollOffset != 0) {
                setScrollOffsetMultiLine();
            }
        }

        int desired = getDesiredHeight();
        int height = desired;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // UNSPECIFIED keeps the desired height.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(desired, MeasureSpec.getSize(heightMeasureSpec));
                break;
        }

        setMeasuredDimension(width, height);

        // Children get the incoming width spec, and at most the height chosen above.
        measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    /**
     * Text height, raised to at least the minimum height, plus vertical padding.
     */
    private int getDesiredHeight() {
        return layout == null ?
                getPaddingTop() + getMinimumHeight() + getPaddingBottom() :
                getPaddingTop() + Math.max(layout.getHeight(), getMinimumHeight()) + getPaddingBottom();
    }

    private void recalculate(int width) {
        displayText = new SpannableStringBuilder(title);
        createLayout(width, 0);

        // createLayout caps the text at two lines, so at most index 1 is filled.
        lines = new Line[lineCount];
        // Fade offsets are measured up from the layout bottom plus the bottom padding.
        int totalMaxOffset = getPaddingBottom() + layout.getHeight();

        // Example: bottom padding 10, layout height 100, second line top 50 and bottom 100 give
        // zeroAlphaOffset 60 and fullAlphaOffset 10. The line stays opaque up to offset 10 and is
        // gone from 60 on.
        for (int i = 1; i < lineCount; i++) {
            int zeroAlphaOffset = totalMaxOffset - layout.getLineTop(i);
            int fullAlphaOffset = totalMaxOffset - layout.getLineBottom(i);

            // The span color is taken from the paint now; setScrollOffsetMultiLine replaces the
            // span once the line fades.
            lines[i] = new Line(
                    layout.getLineStart(i),
                    layout.getLineEnd(i),
                    new ForegroundColorSpan(paint.getColor()),
                    fullAlphaOffset,
                    zeroAlphaOffset
            );
        }

        // Remember this to avoid recalculating the same layout
        calculatedWithWidth = width;
    }

    private void createLayout(int width, int lineSpacingExtra) {
        // Available width is the view width less horizontal padding, never below 0; text beyond
        // two lines ends in an ellipsis.
        layout =
                StaticLayout.Builder
                        .obtain(displayText, 0, displayText.length(), paint, Math.max(width - getPaddingStart() - getPaddingEnd(), 0))
                        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                        .setMaxLines(2)
                        .setEllipsize(TextUtils.TruncateAt.END)
                        .build();

        lineCount = layout.getLineCount();

        // When the title takes two lines, keep the artist name to a single line
        if (artistLabel != null && lineCount > 1) {
            artistLabel.setMaxLines(1);
        }
    }

    public CharSequence getText() {
        return displayText;
    }

    private StaticLayout createCollapsedLayout(int width) {
        return createCollapsedLayoutM(width);
    }

    private StaticLayout createCollapsedLayoutM(int width) {
        // displayText is a copy of title, so its length matches; before setText creates it, the
        // length is 0.
        int titleLength = displayText != null ? displayText.length() : 0;

        return StaticLayout.Builder
                .obtain(title, 0, Math.max(titleLength, 0), paint, Math.max(width - getPaddingStart() - getPaddingEnd(), 0))
                .setMaxLines(1)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build();
    }

    /**
     * Example: fullAlpha 10, zeroAlpha 60, offset 35 gives 1 - 25/50 = 0.5. Offsets at or past
     * zeroAlpha give 0, and offsets at or below fullAlpha give 1.
     */
    private void setScrollOffsetMultiLine() {
        for (int i = 1; i < lineCount; i++) {
            Line line = lines[i];

            float alpha;
            if (scrollOffset >= line.zeroAlphaScrollOffset) {
                alpha = 0;
            } else if (scrollOffset <= line.fullAlphaScrollOffset) {
                alpha = 1;
            } else if (scrollOffset > line.fullAlphaScrollOffset && scrollOffset < line.zeroAlphaScrollOffset) {
                alpha = 1 - (scrollOffset - line.fullAlphaScrollOffset) / (line.zeroAlphaScrollOffset - line.fullAlphaScrollOffset);
            } else {
                alpha = 1;
            }

            // The span is swapped only on a change. Removing the old span first keeps spans from
            // stacking over the same range.
            if (line.currentAlpha != alpha) {
                displayText.removeSpan(line.span);

                // The new color is the paint's current color combined with the line's alpha.
                line.span = new ForegroundColorSpan(ColorUtils.modifyAlpha(paint.getColor(), alpha));
                displayText.setSpan(line.span, line.startIndex, line.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                line.currentAlpha = alpha;
            }
        }
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public float getLineHeight() {
        // Rounds the font's recommended line spacing to whole pixels.
        return paint.getFontMetricsInt(null);
    }

    public int getLineCount() {
        return lineCount;
    }

    /**
     * Layouts draw with this paint, so the new color shows on the next draw without rebuilding.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        paint.setColor(textColor);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the scroll offset and the measured width are saved; the text and layouts are not.
        ss.offset = scrollOffset;
        ss.width = calculatedWithWidth;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // With a layout present and the same measured width, onMeasure then skips its rebuild.
        calculatedWithWidth = ss.width;
        scrollOffset = ss.offset;
    }


    private static class SavedState extends BaseSavedState {
        float offset;
        int width;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads fields in the same order writeToParcel writes them.
            this.offset = in.readFloat();
            this.width = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeFloat(this.offset);
            dest.writeInt(this.width);
        }

        @SuppressWarnings("unused")
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Fade state for one line: its character range in displayText, the span coloring it, and the
     * offsets between which alpha falls from 1 to 0.
     */
    private static class Line {
        public int startIndex;
        public int endIndex;
        public ForegroundColorSpan span;
        /**
         * Starting at 1 means setScrollOffsetMultiLine adds no span until the line actually fades.
         */
        public float currentAlpha = 1;
        public int zeroAlphaScrollOffset;
        public int fullAlphaScrollOffset;

        public Line(int startIndex, int endIndex, ForegroundColorSpan span, int fullAlphaOffset, int zeroAlphaOffset) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.span = span;
            this.zeroAlphaScrollOffset = zeroAlphaOffset;
            this.fullAlphaScrollOffset = fullAlphaOffset;
        }
    }

    class CollapsingAnnotationTextHelper extends AnnotationTextHelper {

        @Override
        public void drawLine(Canvas canvas, Paint paint, Layout layout, int line) {
            int oldAlpha = paint.getAlpha();
            if (line < lines.length && lines[line] != null) {
                float alpha = lines[line].currentAlpha;
                paint.setAlpha((int) (alpha * 255f));
            }
            super.drawLine(canvas, paint, layout, line);
            paint.setAlpha(oldAlpha);
        }
    }
}
