/*
 * Marks a table cell in text and keeps the column count given at construction, read back through
 * its getter.
 */
package com.jaldarix.android.view.format;

public class TableCellSpan implements PlaceholderSpan {
    private int columnCount;

    public TableCellSpan(int columnCount) {
        this.columnCount = columnCount;
    }

    public int getColumnCount() {
        return columnCount;
    }
}
