/*
 * An author row. SimpleContentItem fills the name and avatar thumbnail, and this class adds an
 * attribution bar and a percentage label. bind lets the superclass fill the shared views first,
 * then sizes the bar as a share of a fixed dimension.
 */
package com.jaldarix.android.view.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Author;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.typeface.Font;

public class AuthorContentItem extends SimpleContentItem {
    private Author author;

    public AuthorContentItem(Author author) {
        super(author.getUser().getName(), null, author.getUser().getAvatar().getThumb().getUrl());

        this.author = author;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        // This works because this ViewHolder extends SimpleContentItem.ViewHolder, so the
        // superclass cast succeeds on the same holder.
        super.bind(viewHolder, position);
        ViewHolder holder = (ViewHolder) viewHolder;

        int totalAttribution = holder.attributionView.getResources().getDimensionPixelSize(R.dimen.attribution_bar_width);

        // The cast requires the attribution view's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.attributionView.getLayoutParams();
        // Attribution is used as a fraction of the full bar width. For example, 200 px and 0.35
        // give 70 px, and the int cast truncates any remainder.
        layoutParams.width = (int) (totalAttribution * author.getAttribution());
        // Setting the params again makes the view lay itself out with the new width.
        holder.attributionView.setLayoutParams(layoutParams);

        holder.percentView.setText(TextUtil.formatPercentage(author.getAttribution()));
    }

    public Author getAuthor() {
        return author;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.AUTHOR_LIST_ITEM.ordinal();
    }

    static class ViewHolder extends SimpleContentItem.ViewHolder {
        View attributionView;
        TextView percentView;

        public ViewHolder(View convertView) {
            super(convertView);

            attributionView = convertView.findViewById(R.id.attribution);
            percentView = (TextView) convertView.findViewById(R.id.percent);
            percentView.setTypeface(Font.get(percentView.getContext(), Font.TYPE.WHITNEY));
        }
    }
}
