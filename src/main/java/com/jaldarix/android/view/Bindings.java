/*
 * Data-binding adapters that let layout XML set things the framework views lack or that need extra
 * work. They cover Glide image loading, compound drawables and their tints, margins, heights,
 * visibility, progress and thumb tints, fonts looked up by name, text and image ids, and WebView
 * content. The drawable adapters share one pattern: read the four relative compound drawables,
 * replace the single slot picked by an index constant, and write all four back with intrinsic
 * bounds. Glide calls are wrapped so any exception is reported instead of escaping the binding.
 */
package com.jaldarix.android.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaldarix.android.R;
import com.jaldarix.android.core.reporting.ErrorReporter;
import com.jaldarix.android.core.util.DisplayUtil;
import com.jaldarix.android.core.util.ThemeUtil;
import com.jaldarix.android.util.ResourceUtil;
import com.jaldarix.android.view.widget.CollapsingTitleLayout;
import com.jaldarix.android.view.widget.ContentSizeAwareImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Bindings {

    private static final String TAG = Bindings.class.getSimpleName();

    /**
     * These indexes follow the start, top, end, bottom order of getCompoundDrawablesRelative, so
     * they must stay in that order.
     */
    private static final int DRAWABLE_INDEX_START = 0;
    private static final int DRAWABLE_INDEX_TOP = 1;
    private static final int DRAWABLE_INDEX_END = 2;
    private static final int DRAWABLE_INDEX_BOTTOM = 3;

    /**
     * A source-retained int def, so lint checks that annotated parameters only receive the four
     * index constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DRAWABLE_INDEX_START, DRAWABLE_INDEX_TOP, DRAWABLE_INDEX_END, DRAWABLE_INDEX_BOTTOM})
    public @interface DrawableIndexRelative {}

    /**
     * None of the three attributes is required, and a missing one arrives as null, which leaves
     * that placeholder or error image unset. RESOURCE disk caching stores only the decoded,
     * transformed result, not the source data.
     */
    @BindingAdapter(value = {"imageUrl", "errorDrawable", "placeholder"}, requireAll = false)
    public static void loadImage(ImageView imageView, String imageUrl, Drawable errorDrawable, Drawable placeHolderDrawable) {
        try {
            final RequestOptions options = new RequestOptions()
                    .placeholder(placeHolderDrawable)
                    .error(errorDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            ErrorReporter.report(e, "Caught error in Glide");
        }
    }

    /**
     * Not a binding adapter, so it is called from code. It caches both source and result (ALL) and
     * attaches the listener only when one is given.
     */
    public static void loadFullBleedImage(ImageView imageView, String imageUrl, Drawable dummyDrawable, ImageListener listener) {
        try {
            DisplayUtil.getCurrentScreenWidth(imageView.getContext());

            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                    .load(imageUrl);
            if (listener != null) {
                requestBuilder = requestBuilder.listener(listener);
            }
            requestBuilder.apply(new RequestOptions()
                    .placeholder(dummyDrawable)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        } catch (Exception e) {
            ErrorReporter.report(e, "Caught error in Glide");
        }
    }

    @BindingAdapter(value = "imageUrl")
    public static void loadImage(ImageView imageView, String imageUrl) {
        // A null url returns early and leaves the view's current image on screen instead of
        // clearing it.
        if (imageUrl == null) {
            return;
        }

        try {
            final RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            ErrorReporter.report(e, "Caught error in Glide");
        }
    }

    @BindingAdapter("imageUrl")
    public static void loadContentSizeAwareImage(
        ContentSizeAwareImageView imageView,
        String imageUrl
    ) {
        // The placeholder is a flat fill in the theme's content background color, resolved from
        // the view's own context.
        loadContentSizeAwareImage(
            imageView,
            new ColorDrawable(ThemeUtil.getColor(imageView.getContext(), R.attr.contentBackground)),
            imageUrl
        );
    }

    public static void loadContentSizeAwareImage(
        ContentSizeAwareImageView imageView,
        Drawable placeholderDrawable,
        String imageUrl
    ) {
        imageView.setImageUrl(imageUrl);
        // The url is always passed on, while a null placeholder leaves the view's existing one in
        // place.
        if (placeholderDrawable != null) {
            imageView.setPlaceholder(placeholderDrawable);
        }
    }

    @BindingAdapter({"android:srcCompat"})
    public static void setSrcCompat(ImageView view, @DrawableRes final int resId) {
        // Resolves the drawable through AppCompat instead of the framework, so vector drawables
        // load here.
        view.setImageDrawable(ResourceUtil.getVectorDrawable(view.getContext(), resId));
    }

    @BindingAdapter({"drawableStartCompat"})
    public static void setDrawableStart(TextView textView, @DrawableRes final int resId) {
        setDrawableRelative(textView, resId, DRAWABLE_INDEX_START);
    }

    @BindingAdapter("app:drawableEndCompat")
    public static void setDrawableEnd(TextView textView, @DrawableRes final int resId) {
        setDrawableRelative(textView, resId, DRAWABLE_INDEX_END);
    }

    /**
     * Reads all four current drawables first so that only the target slot changes. Index END, for
     * example, keeps start, top and bottom and swaps in the new end icon.
     */
    private static void setDrawableRelative(TextView textView, @DrawableRes final int resId, @DrawableIndexRelative int index) {
        final Drawable[] oldDrawables = textView.getCompoundDrawablesRelative();
        final Drawable replacementDrawable = ResourceUtil.getVectorDrawable(textView.getContext(), resId);

        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getNewOrOriginalDrawable(oldDrawables, replacementDrawable, DRAWABLE_INDEX_START, index),
                getNewOrOriginalDrawable(oldDrawables, replacementDrawable, DRAWABLE_INDEX_TOP, index),
                getNewOrOriginalDrawable(oldDrawables, replacementDrawable, DRAWABLE_INDEX_END, index),
                getNewOrOriginalDrawable(oldDrawables, replacementDrawable, DRAWABLE_INDEX_BOTTOM, index));
    }

    /**
     * Bound only when both attributes are present, since requireAll defaults to true. The icon is
     * set before tinting because tintDrawable reads whatever drawable already sits in that slot.
     */
    @BindingAdapter(value = {"drawableEndCompat", "android:tint"})
    public static void tintEndDrawable(TextView textView, @DrawableRes final int drawableResId, @ColorInt int colorResId) {
        setDrawableEnd(textView, drawableResId);
        tintDrawable(textView, DRAWABLE_INDEX_END, colorResId);
    }

    @BindingAdapter(value = {"drawableStartCompat", "android:tint"})
    public static void tintStartDrawable(TextView textView, @DrawableRes final int drawableResId, @ColorInt int colorResId) {
        // Same order as the end variant: the start icon must be in place before it is tinted.
        setDrawableStart(textView, drawableResId);
        tintDrawable(textView, DRAWABLE_INDEX_START, colorResId);
    }

    @BindingAdapter("layout_marginBottom")
    public static void setLayoutMarginBottom(View view, float value) {
        // The cast requires the parent to supply margin layout params. The float dimension is
        // truncated to whole pixels, so 12.7 becomes 12.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = (int) value;
        // Setting the params back requests a new layout, so the changed margin actually takes
        // effect.
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_marginStart")
    public static void setLayoutMarginStart(View view, float value) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Start and end margins follow layout direction, unlike the left and right adapters
        // further down.
        params.setMarginStart((int) value);
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_marginEnd")
    public static void setLayoutMarginEnd(View view, float value) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginEnd((int) value);
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_marginTop")
    public static void setLayoutMarginTop(View view, float value) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = (int) value;
        view.setLayoutParams(params);
    }

    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        // False maps to GONE, so the view also gives up its layout space instead of leaving a
        // blank area.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private static void tintDrawable(TextView textView, @DrawableIndexRelative int index,
                                     @ColorInt int tint) {
        final Drawable[] oldDrawables = textView.getCompoundDrawablesRelative();
        // The slot at index must already hold a drawable. Wrapping and mutating gives this view
        // its own tintable state, so the tint does not reach other views sharing the same drawable
        // state.
        Drawable drawable = DrawableCompat.wrap(oldDrawables[index]).mutate();
        DrawableCompat.setTint(drawable, tint);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            getNewOrOriginalDrawable(oldDrawables, drawable, DRAWABLE_INDEX_START, index),
            getNewOrOriginalDrawable(oldDrawables, drawable, DRAWABLE_INDEX_TOP, index),
            getNewOrOriginalDrawable(oldDrawables, drawable, DRAWABLE_INDEX_END, index),
            getNewOrOriginalDrawable(oldDrawables, drawable, DRAWABLE_INDEX_BOTTOM, index));
    }

    @BindingAdapter("tintList")
    public static void setTintList(ImageButton btn, ColorStateList colorStateList) {
        // Wraps the button's current drawable so the state list can tint it per state, such as
        // pressed or disabled, then sets the wrapper back on the button.
        Drawable drawable = btn.getDrawable();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(drawable, colorStateList);
        btn.setImageDrawable(drawable);
    }

    /**
     * Returns the replacement for the single target slot and the existing drawable for every other
     * slot, and builds the four arguments used by the two methods above.
     */
    private static Drawable getNewOrOriginalDrawable(Drawable[] oldDrawables, Drawable newDrawable, int index, @DrawableIndexRelative int newDrawableIndex) {
        if (newDrawableIndex == index) {
            return newDrawable;
        } else {
            return oldDrawables[index];
        }
    }
    @BindingAdapter("android:letterSpacing")
    public static void setLetterSpacing(TextView view, float letterSpacing) {
        view.setLetterSpacing(letterSpacing);
    }

    @BindingAdapter("app:layout_constraintGuide_percent")
    public static void setConstraintGuidePercent(View view, float percent) {
        ((Guideline) view).setGuidelinePercent(percent);
    }

    @BindingAdapter("indeterminateTint")
    public static void setIndeterminateTint(ProgressBar view, int color) {
        // Mutate keeps the filter from reaching other bars that share the same drawable state.
        // SRC_IN repaints the drawable's visible pixels in the given color.
        view.getIndeterminateDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @BindingAdapter("progressTint")
    public static void setProgressTint(ProgressBar view, int color) {
        // Wraps the color in a single-color state list, so every state shows the same tint; the
        // thumb adapter below does the same.
        view.setProgressTintList(ColorStateList.valueOf(color));
    }

    @BindingAdapter("thumbTint")
    public static void setThumbTint(SeekBar view, int color) {
        view.setThumbTintList(ColorStateList.valueOf(color));
    }

    @BindingAdapter("android:text")
    public static void setText(CollapsingTitleLayout view, CharSequence text) {
        view.setText(text);
    }

    @BindingAdapter("android:underline")
    public static void setUnderlined(TextView view, boolean underlined) {
        // Sets or clears only the underline bit and keeps other paint flags, such as strikethrough
        // or antialiasing, as they were.
        if (underlined) {
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * The name is a font resource ("programme_light"); a family name without a weight
     * ("programme") takes its regular weight.
     */
    @BindingAdapter("font")
    public static void setFont(TextView view, String fontName) {
        Context context = view.getContext();
        // getIdentifier returns 0 for an unknown name. That 0 triggers the "_regular" lookup, and
        // if both lookups miss, the current typeface is left unchanged.
        int fontId = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
        if (fontId == 0) {
            fontId = context.getResources().getIdentifier(fontName + "_regular", "font", context.getPackageName());
        }
        if (fontId != 0) {
            view.setTypeface(ResourcesCompat.getFont(context, fontId));
        }
    }

    @BindingAdapter(value = {"android:text"})
    public static void setText(TextView view, @StringRes int resId) {
        // 0 is not a valid resource id, so any non-positive id is treated as "no text" and clears
        // the view.
        if (resId > 0) {
            view.setText(resId);
        } else {
            view.setText(null);
        }
    }

    @BindingAdapter(value = {"android:src"})
    public static void setImageDrawable(ImageView view, @DrawableRes int resId) {
        // Same rule for images: a non-positive id clears the drawable instead of attempting a
        // lookup.
        if (resId > 0) {
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), resId));
        } else {
            view.setImageDrawable(null);
        }
    }

    @BindingAdapter("paddingBottomCompat")
    public static void setPaddingBottom(View view, @DimenRes int resId) {
        // Converts the dimension to whole pixels and keeps the left, top and right padding as they
        // were.
        int padding = view.getContext().getResources().getDimensionPixelSize(resId);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    @BindingAdapter("layout_marginLeft")
    public static void setLayoutMarginLeft(View view, float value) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = (int) value;
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_marginRight")
    public static void setLayoutMarginRight(View view, float value) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = (int) value;
        view.setLayoutParams(params);
    }

    @BindingAdapter("javascriptEnabled")
    public static void setJavascriptEnabled(WebView view, boolean enabled) {
        view.getSettings().setJavaScriptEnabled(enabled);
    }

    @BindingAdapter("html")
    public static void setHtml(WebView view, String html) {
        // The fixed base URL resolves relative links inside the HTML, and the same value is
        // recorded as the history entry.
        view.loadDataWithBaseURL("https://lyrics-site.example", html, "text/html", "utf-8", "https://lyrics-site.example");
    }

    /**
     * Two overloads share this attribute. The Integer one assigns the value directly, so constants
     * such as MATCH_PARENT (-1) pass through, while the float one below truncates a dimension to
     * whole pixels.
     */
    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View v, Integer value) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Unboxing the Integer here means the bound value must be non-null.
        params.height = value;
        v.setLayoutParams(params);
    }

    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View v, float value) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = (int) value;
        v.setLayoutParams(params);
    }
}
