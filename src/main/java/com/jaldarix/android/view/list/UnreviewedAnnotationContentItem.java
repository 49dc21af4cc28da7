/*
 * Annotation title row labelled with the unreviewed_annotation string. It reports the
 * ANNOTATION_TITLE view type, so the adapter treats it like the other annotation title rows.
 */
package com.jaldarix.android.view.list;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Annotation;

public class UnreviewedAnnotationContentItem extends AnnotationTitleContentItem {

    public UnreviewedAnnotationContentItem(Annotation annotation) {
        super(annotation, R.string.unreviewed_annotation);
    }

    @Override
    public int getItemViewType() {
        return ContentItem.VIEW_TYPE.ANNOTATION_TITLE.ordinal();
    }
}
