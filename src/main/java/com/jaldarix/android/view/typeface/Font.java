package com.jaldarix.android.view.typeface;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.widget.TextView;

import com.jaldarix.android.util.EnumUtil;

/**
 * Static helper class to retrieve Typeface settings
 */
public class Font {

    /**
     * Reference we need to typefaces in assets
     */
    public static enum TYPE {

        /**
         * Bindings match on the constant name. The string is the asset file name, so it alone
         * decides which typeface loads.
         */
        WHITNEY("SourceSansPro-Regular.ttf"),
        WHITNEY_BOLD("SourceSansPro-Bold.ttf"),
        PROGRAMME_BOLD("Programme-Bold.otf"),
        PROGRAMME("Programme-Regular.otf");

        private String fontName;

        TYPE(String font) {
            this.fontName = font;
        }

        public String getFontName() {
            return fontName;
        }
    }

    /**
     * Creates a new Typeface on every call. For example, WHITNEY loads
     * "fonts/SourceSansPro-Regular.ttf" from assets.
     */
    public static Typeface get(Context context, TYPE type) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + type.fontName);
    }

    /**
     * Data binding adapter for setting a typeface on a TextView.
     */
    @BindingAdapter("bind:font")
    public static void setFont(TextView textView, String style) {

        // get() dereferences the type, so the binding string must resolve to a TYPE constant.
        TYPE type = EnumUtil.getEnumFromString(TYPE.class, style);
        textView.setTypeface(get(textView.getContext(), type));
    }
}
