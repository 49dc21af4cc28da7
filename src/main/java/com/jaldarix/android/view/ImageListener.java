package com.jaldarix.android.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

/**
 * Hears how a Glide image load ends (see Bindings.loadFullBleedImage). A failed load is passed on
 * unhandled, so the request shows its error drawable; implementers override onResourceReady.
 */
public interface ImageListener extends RequestListener<Drawable> {
    @Override
    default boolean onLoadFailed(@Nullable GlideException e, Object model,
            com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
