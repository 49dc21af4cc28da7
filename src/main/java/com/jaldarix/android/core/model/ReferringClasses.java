/*
 * Ordered list of (model class, field name) pairs; put appends, so duplicate pairs are kept.
 */
package com.jaldarix.android.core.model;

import androidx.core.util.Pair;

import java.util.ArrayList;

public class ReferringClasses extends ArrayList<Pair<Class<? extends Persisted>, String>> {

    public void put(Class<? extends Persisted> klass, String fieldName) {
        add(new Pair<>(klass, fieldName));
    }
}
