/*
 * Binds exactly like HeaderItem but reports its own view type, so its rows get their own holders.
 */
package com.jaldarix.android.view.list;

public class HeaderItemRichText extends HeaderItem {
    public HeaderItemRichText(CharSequence text) {
        super(text);
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.LIST_HEADER_RICH_TEXT.ordinal();
    }
}
