/*
 * Keeps two process-wide static registries shared by every FontCache instance: family definitions
 * (name to font file names) and families already loaded. The builder from initialize adds
 * definitions. Static lookups lowercase the name, build the FontFamily from asset files on first
 * use and reuse it afterwards. A name must be registered before its first lookup.
 */
package com.jaldarix.android.view.typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    /**
     * Entries are never removed, so every later lookup of a name returns the same FontFamily
     * instance.
     */
    private static final HashMap<String, FontFamily> fontFamilyCache = new HashMap<>();
    private static final HashMap<String, String[]> fontFamilyArrays = new HashMap<>();

    private final Context context;

    private FontCache(Context context) {
        this.context = context;
    }

    public static FontCache initialize(Context context) {
        return new FontCache(context.getApplicationContext());
    }

    public FontCache addFontFamily(int nameRes, int arrayRes) {
        String familyName = context.getString(nameRes);
        String[] arr = context.getResources().getStringArray(arrayRes);
        return addFontFamily(familyName, arr);
    }

    public FontCache addFontFamily(String familyName, String[] arr) {
        // Lookups lowercase the name, so a name registered with uppercase letters is never found.
        // An entry added after its family is cached has no effect.
        fontFamilyArrays.put(familyName, arr);
        return this;
    }

    public static Typeface getTypeface(Context context, String name) {
        return getTypeface(context, name, Typeface.NORMAL);
    }

    public static Typeface getTypeface(Context context, String name, int style) {
        FontFamily family = getFontFamily(context, name);
        return family.getTypeface(style);
    }

    public static FontFamily getFontFamily(Context context, String name) {
        name = name.toLowerCase();
        FontFamily fontFamily = fontFamilyCache.get(name);
        if (fontFamily == null) {
            fontFamily = createFontFamily(context, name);
            fontFamilyCache.put(name, fontFamily);
        }
        return fontFamily;
    }

    public static FontFamily findFontFamily(Typeface typeface){
        // Compares by reference, and only among families already loaded.
        for (FontFamily fontFamily : fontFamilyCache.values()) {
            for (Typeface familyTypeface : fontFamily.typefaces) {
                if (typeface == familyTypeface) {
                    return fontFamily;
                }
            }
        }
        return null;
    }

    private static Typeface createTypeface(Context context, String fontFileName) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName);
    }

    private static FontFamily createFontFamily(Context context, String name) {
        if(!fontFamilyArrays.containsKey(name))
            throw new RuntimeException("No font family defined in cache: " + name);

        String[] arr = fontFamilyArrays.get(name);

        // Each array needs at least four file names under assets/fonts, ordered normal, bold,
        // italic, bold-italic.
        return new FontFamily(
                createTypeface(context, arr[0]),
                createTypeface(context, arr[1]),
                createTypeface(context, arr[2]),
                createTypeface(context, arr[3]));
    }
}
