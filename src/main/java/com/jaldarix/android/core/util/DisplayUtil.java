/*
 * Reads screen size, density and orientation to give pixel and dp dimensions and dp-to-pixel
 * conversions. Context-based methods measure the default display of the given context, and their
 * pixel sizes come from getDisplaySize. The context-free overloads use the system Resources, so
 * they reflect the whole device rather than any app-level resource overrides.
 */
package com.jaldarix.android.core.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtil {
    /**
     * Gives the shorter side in pixels, so a 1080x2340 screen gives 1080 in either orientation.
     */
    public static int getSmallestDimension(Context context) {
        Point displaySize = getDisplaySize(context);
        return Math.min(displaySize.x, displaySize.y);
    }

    public static int getCurrentScreenWidth(Context context) {
        return getDisplaySize(context).x;
    }

    public static int getCurrentScreenHeight(Context context) {
        return getDisplaySize(context).y;
    }

    /**
     * Divides pixels by density: 1080 px at density 2.625 gives about 411.4 dp.
     */
    public static double getCurrentScreenWidthDP(Context context) {
        float screenWidth = getDisplaySize(context).x;
        DisplayMetrics metrics = getDisplayMetrics(context);
        screenWidth = screenWidth / metrics.density;
        return screenWidth;
    }

    public static double getCurrentScreenHeightDP(Context context) {
        float screenHeight = getDisplaySize(context).y;
        DisplayMetrics metrics = getDisplayMetrics(context);
        screenHeight = screenHeight / metrics.density;
        return screenHeight;
    }

    /**
     * When no WindowManager is available the size is (0, 0), so every width, height and dp value
     * derived from it is 0.
     */
    public static Point getDisplaySize(Context context) {
        WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (w == null) {
            return new Point(0, 0);
        }
        Display display = w.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The metrics of the whole screen, for callers without a context.
     */
    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Uses the system configuration, not an activity's, so it reflects the device-wide
     * orientation.
     */
    public static boolean isLandscape() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The cast truncates: 10 dp at density 2.625 is 26.25 px and becomes 26.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                getDisplayMetrics(context));
    }

    public static int dpToPx(int dp) {
        return dpToPx(Resources.getSystem(), dp);
    }

    public static int dpToPx(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                resources.getDisplayMetrics());
    }
}
