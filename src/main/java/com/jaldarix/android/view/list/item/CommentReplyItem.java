/*
 * Binds the compose row of a reply: it links the edit field to the shared ReplyViewBindable and
 * sends focus and click events to the owning group. When the user is logged out, focusing the
 * field calls onCommentClickedWhileLoggedOut and is not forwarded. The text watcher is stored in a
 * view tag so that rebinding a recycled view swaps it rather than stacking copies.
 */
package com.jaldarix.android.view.list.item;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemCommentReplyBinding;
import com.jaldarix.android.view.list.OnBindingFocusChangeListener;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.databinding.BindableItem;

public class CommentReplyItem extends BindableItem<ItemCommentReplyBinding> implements ExpandableItem {

    /**
     * Set only through setExpandableGroup, and stays null otherwise, so clicks on the root view
     * then do nothing.
     */
    private ExpandableGroup expandableGroup;

    /**
     * The same value for every instance, so the recycler reuses compose row views among
     * themselves.
     */
    public static final int COMMENT_REPLY_ITEM_VIEW_TYPE = CommentReplyItem.class.getSimpleName().hashCode();

    private final OnBindingFocusChangeListener onFocusChangeListener;
    private final CommentReplyGroup.ReplyViewBindable viewObservable;
    private final TextWatcher composeTextWatcher;
    private final CommentReplyGroup.CommentSubmitListener commentSubmitListener;
    private final boolean isLoggedIn;

    CommentReplyItem(OnBindingFocusChangeListener onFocusChangeListener,
                     CommentReplyGroup.ReplyViewBindable viewObservable,
                     TextWatcher composeTextWatcher,
                     CommentReplyGroup.CommentSubmitListener commentSubmitListener,
                     boolean isLoggedIn) {
        this.onFocusChangeListener = onFocusChangeListener;
        this.viewObservable = viewObservable;
        this.composeTextWatcher = composeTextWatcher;
        this.commentSubmitListener = commentSubmitListener;
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public void bind(@NonNull final ItemCommentReplyBinding binding, int position) {

        // Make sure we don't have extra compose text watchers attached to this view
        removeTextWatchers(binding);

        binding.setBindable(viewObservable);

        binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isLoggedIn && hasFocus) {
                    commentSubmitListener.onCommentClickedWhileLoggedOut();
                } else {
                    onFocusChangeListener.onFocusChange(binding.getRoot(), hasFocus, isLoggedIn);
                }
            }
        });

        addTextWatchers(binding);

        // Clicking the field reports focus again, so tapping a field that already has focus still
        // expands the group and shows the keyboard.
        binding.editText.setOnClickListener(v -> onFocusChangeListener.onFocusChange(binding.getRoot(), true, isLoggedIn));

        binding.getRoot().setOnClickListener(v -> {
            if (expandableGroup != null) {
                expandableGroup.onToggleExpanded();
            }
        });

    }

    /**
     * The watcher is tagged after it is added so that the next bind can find it and remove it.
     */
    private void addTextWatchers(@NonNull ItemCommentReplyBinding binding) {
        binding.editText.addTextChangedListener(composeTextWatcher);
        binding.editText.setTag(R.string.text_watcher, composeTextWatcher);
    }

    private void removeTextWatchers(@NonNull ItemCommentReplyBinding binding) {
        EditText editText = binding.editText;
        TextWatcher textWatcher = (TextWatcher) editText.getTag(R.string.text_watcher);
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_comment_reply;
    }

    /**
     * Row-level clicks are turned off. Interaction goes through the listeners set in bind.
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
        expandableGroup = onToggleListener;
    }

    @Override
    public int getViewType() {
        return COMMENT_REPLY_ITEM_VIEW_TYPE;
    }
}
