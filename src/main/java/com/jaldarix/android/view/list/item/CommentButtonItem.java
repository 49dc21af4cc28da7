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
     * Package-private, so only classes in this package create it.
     */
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
        // Starts disabled on each bind. Only a later property change turns it on, so the enabled
        // state at bind time is not read.
        binding.submit.enable(false);

        binding.cancel.setOnClickListener(onCancelButtonClickListener);

        // Song comments use the filled style. Others keep the layout's default button look.
        if (viewObservable.isSong()) {
            binding.submit.configure(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.NORMAL);
        }

        // Reacts to changes after binding. The callback keeps a reference to this binding.
        viewObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // generated binding id of the submit-enabled property
                if (propertyId == 94) {
                    binding.submit.enable(viewObservable.isSubmitEnabled());
                }
            }
        });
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
