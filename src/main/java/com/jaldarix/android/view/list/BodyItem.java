/*
 * Base for bindable list items marked as either normal or lyrics body content. The mark is fixed
 * at construction and published through getExtras under BODY_TYPE_KEY, so code that reads item
 * extras can tell the two apart.
 */
package com.jaldarix.android.view.list;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.databinding.BindableItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public abstract class BodyItem<T extends ViewDataBinding> extends BindableItem<T> {
    public static final String BODY_TYPE_KEY = "BodyType";
    public static final int NORMAL = 0;
    public static final int LYRICS = 1;

    private final int bodyType;

    public BodyItem() {
        // Items built without a type count as normal body.
        this(BodyItem.NORMAL);
    }

    public BodyItem(int bodyType) {
        this.bodyType = bodyType;
    }

    @Nullable
    @Override
    public Map<String, Object> getExtras() {
        // A new map is built on every call, holding only the body type.
        Map<String, Object> extras = new HashMap<>();
        extras.put(BODY_TYPE_KEY, this.bodyType);
        return extras;
    }

    public int getBodyType() {
        return this.bodyType;
    }

    /**
     * Source-retained, so only tools check that annotated ints are NORMAL or LYRICS; nothing is
     * kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NORMAL, LYRICS})
    public @interface Type {
    }
}
