/*
 * Shows one line naming an annotation's cosigners. bind collects each TinyUser's name in list
 * order, condenses the names with TextUtil and puts the result into the cosigner_annotation string
 * resource. The holder sets the bold font once, when the view is created.
 */
package com.jaldarix.android.view.list;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.typeface.Font;

import java.util.ArrayList;
import java.util.List;

public class CosignerContentItem implements ContentItem {
    private final List<TinyUser> cosigners;

    public CosignerContentItem(List<TinyUser> cosigners) {
        this.cosigners = cosigners;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder)viewHolder;
        Context context = holder.textView.getContext();
        Resources resources = context.getResources();
        // Sized to the cosigner count. An empty cosigner list gives an empty name list, which is
        // still passed to the formatter.
        List<String> cosignersNameList = new ArrayList<>(cosigners.size());
        for(TinyUser cosigner : cosigners) {
            cosignersNameList.add(cosigner.getName());
        }
        CharSequence authorsString = TextUtil.concatenateAndCondense(cosignersNameList);
        holder.textView.setText(resources.getString(R.string.cosigner_annotation, authorsString));
    }

    @Override
    public int getItemViewType() {
        return ContentItem.VIEW_TYPE.COSIGNER_TITLE.ordinal();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView)itemView.findViewById(R.id.num_contributors);
            // Set in the holder so it runs once per created view instead of on every rebind.
            Typeface whitney = Font.get(textView.getContext(), Font.TYPE.WHITNEY_BOLD);
            textView.setTypeface(whitney);
        }
    }
}
