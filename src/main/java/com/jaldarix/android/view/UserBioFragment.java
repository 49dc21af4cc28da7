/*
 * Shows a user's "about me" text as a list. It fetches the User by the fragment's content id
 * through the API, then renders the about-me DOM into body list items with a spacer on top.
 * Analytics reporting and the persistent ad are turned off for this screen.
 */
package com.jaldarix.android.view;

import com.jaldarix.android.core.model.User;
import com.jaldarix.android.view.list.ListItemFactory;
import com.jaldarix.android.view.list.item.ContentSpacerItem;
import com.xwray.groupie.Group;

import java.util.Collections;
import java.util.List;

public class UserBioFragment extends ContentFragment<User> {
    @Override
    protected void reportAnalytics() {
        // no-op
    }

    @Override
    protected void loadInitialContentFromNetwork() {
        getGeniusApi().getUser(getContentId()).enqueue(getNetworkCallback());
    }

    @Override
    protected void loadInitialContentFromDatabase() {
        super.loadInitialContentFromDatabase();
    }

    @Override
    protected List makeInitialListContent() {
        // Having no content yet, or no bio, gives an empty list instead of failing.
        if (getContent() == null || getContent().getAboutMe() == null) {
            return Collections.emptyList();
        }
        ListItemFactory.ItemAdapter callback = new ListItemFactory.ItemAdapter(0, null);
        List<Group> items = getListItemFactory().makeBodyListItems(getContent().getAboutMe().getDom(), callback);
        // The spacer is added only when there are items, so an empty bio stays an empty list.
        if (!items.isEmpty()) {
            items.add(0, new ContentSpacerItem());
        }

        return items;
    }

    @Override
    protected void updatePersistentAd() {
        // no-op
    }

    public static UserBioFragment newInstance(long userId) {
        UserBioFragment fragment = new UserBioFragment();
        setArguments(fragment, userId);
        return fragment;
    }
}
