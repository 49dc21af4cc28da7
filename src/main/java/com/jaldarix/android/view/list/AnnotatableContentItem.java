/*
 * A list row that shows a "from" label followed by the title of the referent's parent annotatable
 * in bold, on a background colour chosen by the caller. The ViewHolder finds text1 and sets its
 * typeface once when it is created, so bind only has to set the text and the background.
 */
package com.jaldarix.android.view.list;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.view.typeface.Font;

public class AnnotatableContentItem implements ContentItem {
    private final Referent referent;
    @ColorRes
    private final int colorResId;

    public AnnotatableContentItem(Referent referent, @ColorRes int colorResId) {
        this.referent = referent;
        this.colorResId = colorResId;
    }

    public Annotatable getParentAnnotatable() {
        return referent.getAnnotatable();
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast depends on the adapter pairing REFERENT_PARENT_LINK with this ViewHolder class.
        ViewHolder holder = (ViewHolder) viewHolder;
        Context context = viewHolder.itemView.getContext();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(context.getString(R.string.referent_from));
        spannableStringBuilder.append(" ");
        // The start index is taken after the label and the space, so the bold span covers only the
        // link title. For example, a 4-character label plus a space gives start 5, and a
        // 10-character title is then bolded from 5 to 15.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(referent.getAnnotatable().getLinkTitle());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at either edge
        // later.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.textView.setText(spannableStringBuilder);
        // The background is set on every bind, so a recycled row never keeps the colour of an
        // earlier item.
        holder.itemView.setBackgroundResource(colorResId);
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.REFERENT_PARENT_LINK.ordinal();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text1);
            textView.setTypeface(Font.get(textView.getContext(), Font.TYPE.WHITNEY));
        }
    }
}
