/*
 * A lyrics item that covers a fraction of the grid's width, set by a column count. It passes 0 as
 * the third LyricsItem argument and wraps the selection listener in a WeakReference.
 */
package com.jaldarix.android.view.list.item;

import android.text.method.MovementMethod;

import com.jaldarix.android.flow.annotationcreate.listener.LyricsSelectedListener;

import java.lang.ref.WeakReference;

public class TextColumnItem extends LyricsItem {
    private int columnCount;

    public TextColumnItem(
            CharSequence columnText,
            MovementMethod movementMethod,
            int columnCount,
            LyricsSelectedListener lyricsSelectedListener
    ) {
        super(columnText, movementMethod, 0, new WeakReference<>(lyricsSelectedListener));
        this.columnCount = columnCount;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Float division then truncation: 12 spans over 5 columns gives 2.4, so 2. A columnCount
        // of 0 yields Infinity, which the int cast turns into Integer.MAX_VALUE.
        return (int) ((float) spanCount / columnCount);
    }
}
