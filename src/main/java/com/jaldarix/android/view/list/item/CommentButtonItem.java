/*
 * Renders the submit and cancel buttons of a comment reply form as a Groupie row bound to a shared
 * ReplyViewBindable. bind wires the listeners and applies the current submit-enabled state. It
 * also registers a property callback, so later changes to that state toggle the submit button.
 */
package com.jaldarix.android.view.list.item;

import android.view.View;

import androidx.databinding.Observable;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemCommentButtonBinding;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;
import com.xwray.groupie.databinding.BindableItem;

public class CommentButtonItem extends BindableItem<ItemCommentButtonBinding> {
    private final CommentReplyGroup.ReplyViewBindable viewObservable;
    private final View.OnClickListener onButtonClickListener;
    private final View.OnClickListener onCancelButtonClickListener;
    /**
     * Holds the callback from the latest bind, so the next bind can unregister it and the bindable
     * never keeps more than one callback from this item.
     */
    private Observable.OnPropertyChangedCallback propertyCallback;

    CommentButtonItem(
          CommentReplyGroup.ReplyViewBindable viewObservable,
          View.OnClickListener onButtonClickListener,
          View.OnClickListener onCancelButtonClickListener
    ) {
        this.viewObservable = viewObservable;
        this.onButtonClickListener = onButtonClickListener;
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }

    @Override
    public void bind(ItemCommentButtonBinding binding, int position) {
        binding.setBindable(viewObservable);
        binding.submit.setOnClickListener(onButtonClickListener);
        // Takes the current enabled state on each bind. Later property changes update it.
        binding.submit.enable(viewObservable.isSubmitEnabled());

        binding.cancel.setOnClickListener(onCancelButtonClickListener);

        // Song replies get a normal-size filled submit button; in other cases configure is not
        // called.
        if (viewObservable.isSong()) {
            binding.submit.configure(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.NORMAL);
        }

        if (propertyCallback != null) {
            viewObservable.removeOnPropertyChangedCallback(propertyCallback);
        }
        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // generated binding id of the submit-enabled property
                if (propertyId == 94 && binding.getBindable() == viewObservable) {
                    binding.submit.enable(viewObservable.isSubmitEnabled());
                }
            }
        };
        viewObservable.addOnPropertyChangedCallback(propertyCallback);
    }

    @Override
    public int getLayout() {
        return R.layout.item_comment_button;
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
