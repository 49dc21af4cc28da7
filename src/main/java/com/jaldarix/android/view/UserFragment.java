/*
 * Shows a user's profile. loadInitialContentFromNetwork fetches the user by the fragment's content
 * id. populateList sets the toolbar title to the user's name, then adds a profile header, a
 * rich-text heading and the "about me" items built from the user's DOM. A placeholder item stands
 * in when there is nothing to show.
 */
package com.jaldarix.android.view;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.view.list.ContentItem;
import com.jaldarix.android.view.list.ContentItemAdapter;
import com.jaldarix.android.view.list.HeaderItem;
import com.jaldarix.android.view.list.HeaderItemRichText;
import com.jaldarix.android.view.list.RichTextContentItem;
import com.jaldarix.android.view.list.UserProfileHeaderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays a {@link User}'s profile.
 */
public class UserFragment extends ContentFragment<User> {

    @Override
    protected void loadInitialContentFromNetwork() {
        // Relies on the content id already being set; the result reaches populateList through the
        // inherited network callback.
        getGeniusApi().getUser(getContentId(), getNetworkCallback());
    }

    @Override
    protected void populateList(ContentItemAdapter contentItemAdapter, User content) {
        User user = content;

        getToolbar().setTitle(user.getName());
        UserProfileHeaderItem userProfileHeaderItem = new UserProfileHeaderItem(user);
        contentItemAdapter.add(userProfileHeaderItem);


        // The heading is added before the about-me content is checked, so it appears even when
        // only the placeholder follows.
        HeaderItem headerItem = new HeaderItemRichText(getString(R.string.about_user, user.getName()));
        contentItemAdapter.add(headerItem);

        // A user with no aboutMe gets no items.
        List<ContentItem> items = user.getAboutMe() == null
                ? new ArrayList<ContentItem>()
                : getListItemFactory().makeDomListItems(user.getAboutMe().getDom());
        // Covers both a null aboutMe and a DOM that yields no items. In either case the
        // placeholder is added and the following addAll adds nothing.
        if (items.isEmpty()) {
            contentItemAdapter.add(new RichTextContentItem(getString(R.string.about_me_empty, user.getName())));
        }
        contentItemAdapter.addAll(items);
    }
}
