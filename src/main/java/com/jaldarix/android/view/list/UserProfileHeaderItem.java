/*
 * List row that shows a user's profile header through data binding. The holder binds the generated
 * ListItemUserProfileHeaderBinding to the row view once. Each bind then only sets the user, and
 * the layout's binding expressions fill the views.
 */
package com.jaldarix.android.view.list;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaldarix.android.databinding.ListItemUserProfileHeaderBinding;
import com.jaldarix.android.core.model.User;

public class UserProfileHeaderItem implements ContentItem {

    private final User user;

    public UserProfileHeaderItem(User user) {
        this.user = user;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.binding.setUser(user);
    }

    @Override
    public int getItemViewType() {
        return ContentItem.VIEW_TYPE.USER_PROFILE_HEADER.ordinal();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ListItemUserProfileHeaderBinding binding;

        public ViewHolder(View rowView) {
            super(rowView);
            // DataBindingUtil.bind attaches to a view that is already inflated, so the row must
            // come from a layout with data binding enabled.
            binding = DataBindingUtil.bind(rowView);
        }
    }

}
