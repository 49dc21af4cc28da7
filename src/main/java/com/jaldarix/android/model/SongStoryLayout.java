/*
 * Groups the string values used for story layout: text sizes, vertical and horizontal alignment,
 * and fill modes. Each set of constants follows a marker annotation with RetentionPolicy.SOURCE,
 * so the markers are dropped at compile time and leave nothing in the class file.
 */
package com.jaldarix.android.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SongStoryLayout {

    @Retention(RetentionPolicy.SOURCE)
    public @interface TextSize {
    }

    /**
     * The values are lowercase snake_case strings such as "extra_small", the same style as the
     * JSON keys mapped elsewhere in this package.
     */
    public static final String SMALL = "small";
    public static final String MEDIUM = "medium";
    public static final String LARGE = "large";
    public static final String EXTRA_SMALL = "extra_small";
    public static final String EXTRA_LARGE = "extra_large";

    @Retention(RetentionPolicy.SOURCE)
    public @interface VerticalAlignment {
    }

    public static final String TOP = "top";
    public static final String MIDDLE = "middle";
    public static final String BOTTOM = "bottom";

    @Retention(RetentionPolicy.SOURCE)
    public @interface HorizontalAlignment {
    }

    public static final String LEFT = "left";
    public static final String CENTER = "center";
    public static final String RIGHT = "right";

    @Retention(RetentionPolicy.SOURCE)
    public @interface FillMode {
    }

    public static final String DEFAULT = "default";
    public static final String FILL = "fill";
    public static final String FIT = "fit";
}
