/*
 * A user search result row that binds a TinyUser and uses the user's id as the item id, so the
 * same user keeps one identity across list updates.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemUserSearchBinding;
import com.jaldarix.android.core.model.TinyUser;
import com.xwray.groupie.databinding.BindableItem;

public class UserItem extends BindableItem<ItemUserSearchBinding> {
    private final TinyUser user;

    public UserItem(TinyUser user) {
        this.user = user;

    }

    @Override
    public long getId() {
        return getUser().getId();
    }

    public TinyUser getUser() {
        return user;
    }

    @Override
    public void bind(ItemUserSearchBinding binding, int position) {
        binding.setUser(user);
    }

    @Override
    public int getLayout() {
        return R.layout.item_user_search;
    }
}
