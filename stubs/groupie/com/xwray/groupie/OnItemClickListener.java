/*
 * Stand-in for Groupie's OnItemClickListener: not the real library.
 */
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(Item item, View view);
}
