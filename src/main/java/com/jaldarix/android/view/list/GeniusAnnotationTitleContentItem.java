/*
 * Annotation title item that hands the genius_annotation string to its parent and reports the
 * ANNOTATION_TITLE view type.
 */
package com.jaldarix.android.view.list;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Annotation;

public class GeniusAnnotationTitleContentItem extends AnnotationTitleContentItem {

    public GeniusAnnotationTitleContentItem(Annotation annotation) {
        super(annotation, R.string.genius_annotation);
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.ANNOTATION_TITLE.ordinal();
    }
}
