/*
 * Calls the inherited requestNextPage on every click, for the groupie Group handed to PageLoader.
 */
package com.jaldarix.android.view.widget;

import android.view.View;

import com.xwray.groupie.Group;

public abstract class EndlessGroupOnClickListener extends PageLoader implements View.OnClickListener {

    public EndlessGroupOnClickListener(Group group) {
        super(group);
    }

    @Override
    public void onClick(View v) {
        requestNextPage();
    }
}
