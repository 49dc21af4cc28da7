package com.jaldarix.android.util;

import java.util.Locale;

public class EnumUtil {

    public static <T extends Enum<T>> T getEnumFromString(Class<T> enumClass, String string) {
        return getEnumFromString(enumClass, string, null);
    }

    /**
     * Allowing our enums a safe way to use a default value
     *
     * @param defaultValue the value to return if we can't parse the string into an enum constant
     */
    public static <T extends Enum<T>> T getEnumFromString(Class<T> enumClass, String string, T defaultValue) {
        // A null class or a null string yields the default value instead of throwing.
        if (enumClass == null || string == null) {
            return defaultValue;
        }
        try {
            // The input is trimmed and upper-cased first, so " sign_in " matches SIGN_IN. A
            // constant declared with lowercase letters can never match.
            return Enum.valueOf(enumClass, string.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException ex) {
            return defaultValue;
        }
    }

    /**
     * Compares by reference (==), not equals(). Returns false when no objects are passed.
     */
    public static boolean equals(Object other, Object... objects) {
        for (Object obj : objects) {
            if (obj == other) {
                return true;
            }
        }
        return false;
    }
}
