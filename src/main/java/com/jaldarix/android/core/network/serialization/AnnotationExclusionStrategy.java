/*
 * Gson asks shouldSkipField about each field. Any field that carries @Exclude, such as the
 * lastWriteDate stamps, is left out, and no class is ever skipped as a whole.
 */
package com.jaldarix.android.core.network.serialization;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Skips every field marked with {@link Exclude}.
 */
public class AnnotationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(Exclude.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
