/*
 * Shows a reason as a fixed prefix string followed by the reason's raw name in italics. The styled
 * text is built on the first bind and reused for later binds of the same item.
 */
package com.jaldarix.android.view.list.item;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemCommentReasonBinding;
import com.jaldarix.android.core.model.Reason;
import com.xwray.groupie.databinding.BindableItem;

public class CommentReasonItem extends BindableItem<ItemCommentReasonBinding> {
    private final Reason reason;
    private CharSequence reasonString;

    public CommentReasonItem(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }

    @Override
    public void bind(ItemCommentReasonBinding binding, int position) {
        if (reasonString == null) {
            Context context = binding.getRoot().getContext();
            // This local shadows the field until it is stored below.
            SpannableStringBuilder reasonString = new SpannableStringBuilder(context.getString(R.string.reason_prefix));
            int start = reasonString.length();
            reasonString.append(reason.getRawName());
            // If the prefix is 8 characters and the raw name 4, the italic span covers 8 to 12.
            // The exclusive-exclusive flag keeps text inserted at either end unstyled.
            reasonString.setSpan(new StyleSpan(Typeface.ITALIC), start, reasonString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.reasonString = reasonString;
        }

        binding.text.setText(reasonString);
    }

    @Override
    public int getLayout() {
        return R.layout.item_comment_reason;
    }
}
