/*
 * A title row that names an annotation's contributors. bind collects each author's user name,
 * condenses the list with TextUtil.concatenateAndCondense and formats the result into the string
 * resource given as titleResId. The ViewHolder looks up the text view and sets its typeface once,
 * when it is created.
 */
package com.jaldarix.android.view.list;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Author;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.typeface.Font;

import java.util.ArrayList;
import java.util.List;

public class AnnotationTitleContentItem implements ContentItem {
    /**
     * Must be a format string resource that takes one argument, which receives the condensed
     * author names.
     */
    private final int titleResId;
    private final Annotation annotation;

    public AnnotationTitleContentItem(Annotation annotation, int titleResId) {
        this.annotation = annotation;
        this.titleResId = titleResId;
    }

    public Annotation getAnnotation() {
        return annotation;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Context context = holder.textView.getContext();
        Resources resources = context.getResources();
        List<Author> authors = annotation.getAuthors();
        // The list is pre-sized to the author count. An empty author list is passed on to condense
        // as an empty list.
        List<String> authorsNameList = new ArrayList<>(authors.size());
        for (Author author : authors) {
            authorsNameList.add(author.getUser().getName());
        }
        CharSequence authorsString = TextUtil.concatenateAndCondense(authorsNameList);

        // getString with an argument formats the resource, substituting the condensed names.
        holder.textView.setText(resources.getString(titleResId, authorsString));
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.ANNOTATION_TITLE.ordinal();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.num_contributors);
            Typeface typeface = Font.get(textView.getContext(), Font.TYPE.WHITNEY);
            textView.setTypeface(typeface);
        }
    }
}
