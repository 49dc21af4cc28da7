/*
 * A RelativeLayout that inflates the full-bleed image layout into itself. At construction it
 * starts a Glide load of the artist's image URL into its image view, caching the downloaded source
 * on disk.
 */
package com.jaldarix.android.view.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Artist;

public class FullBleedImageView extends RelativeLayout {

    public FullBleedImageView(Context context, Artist artist) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated layout its child, so the lookup below finds
        // the image inside it.
        inflater.inflate(R.layout.list_item_image_full_bleed, this, true);
        ImageView imageView = (ImageView)findViewById(R.id.image);
        Glide.with(getContext())
                .load(artist.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }
}
