/*
 * Shows referent text as one spanned paragraph on a colored background. The constructor normalizes
 * spaces, joins the lines with single spaces and wraps each line in its own AnnotationSpan. bind
 * then applies the font, the text and the background color.
 */
package com.jaldarix.android.view.list;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.format.AnnotationSpan;
import com.jaldarix.android.view.typeface.Font;

public class ReferentContentItem implements ContentItem {

    private final Spannable text;

    @ColorRes
    private final int colorResId;

    public ReferentContentItem(Context context, String text, @ColorRes int colorResId) {
        text = TextUtil.cleanSpaces(text);

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // split drops trailing empty strings, so newlines at the end of the text add no empty
        // lines.
        String lines[] = text.split("\\n");
        for(int i = 0; i < lines.length; i++) {
            String line = lines[i];
            int start = spannable.length();
            spannable.append(line);
            int end = spannable.length();
            // Exclusive at both ends, so text later inserted at a line's edges is not covered by
            // that line's span.
            spannable.setSpan(new AnnotationSpan(-1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // No space follows the last line. For example, "a\nb" becomes "a b", with spans over
            // 0–1 and 2–3 and the space outside both.
            if (i == lines.length - 1) {
                break;
            }
            spannable.append(" ");
        }

        this.text = spannable;
        this.colorResId = colorResId;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder)viewHolder;
        Context context = holder.textView.getContext();
        Typeface typeface = Font.get(context, Font.TYPE.PROGRAMME);
        holder.textView.setTypeface(typeface);
        holder.textView.setText(text);
        holder.itemView.setBackgroundResource(colorResId);
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.REFERENT.ordinal();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView)itemView;
        }
    }
}
