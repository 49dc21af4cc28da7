/*
 * Shows an inline image that may sit inside a link. bind loads the URL through Glide with a
 * capped-upscale fit-center transform, then sets or clears a border whose drawable depends on the
 * link's annotation state. An item is built either from a plain URL or from an image placeholder
 * span, which supplies both the image source and its enclosing link node.
 */
package com.jaldarix.android.view.list;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jaldarix.android.R;
import com.jaldarix.android.model.node.LinkNode;
import com.jaldarix.android.view.format.ImagePlaceholderSpan;
import com.jaldarix.android.view.widget.CappedUpscaleFitCenter;

public class ImageContentItem implements ContentItem {

    private final String TAG = ImageContentItem.class.getSimpleName();

    private final String url;
    /**
     * Null when the image is not inside a link. hasLink tests this, and drawLinkBorder reads it
     * only after that test.
     */
    private final LinkNode linkNode;

    public ImageContentItem(String url, LinkNode linkNode) {
        this.url = url;
        this.linkNode = linkNode;
    }

    public ImageContentItem(ImagePlaceholderSpan imagePlaceholderSpan) {
        this(
                imagePlaceholderSpan.getImageNode().getImage().getSrc(),
                imagePlaceholderSpan.getLinkNode()
        );
    }

    public ImageContentItem(String url) {
        this(url, null);
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        loadThumb(holder, url);
        drawLinkBorder(holder.imageView);
    }

    protected void loadThumb(ViewHolder holder, String url) {
        CappedUpscaleFitCenter transformation = new CappedUpscaleFitCenter(holder.imageView.getContext());
        DrawableRequestBuilder<String> drawableRequest = Glide.with(holder.imageView.getContext())
                .load(url)
                .transform(new BitmapTransformation[]{transformation});

        // limit the size of the downloaded image to the measured width of the container
        int maxWidth = holder.container.getMeasuredWidth();
        // Before layout the measured width is zero, so no override is set and Glide chooses the
        // size. With a 1080 px wide container, the request is capped at 1080 by 1080.
        if (maxWidth > 0) {
            drawableRequest.override(maxWidth, maxWidth);
        }
        drawableRequest
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.imageView);
    }

    protected void drawLinkBorder(ImageView imageView) {
        // Holders are recycled, so both branches set the background and padding; otherwise a
        // reused view could keep a previous image's border.
        if (hasLink() && linkNode.isAnnotation()) {
            LinkNode.Data data = linkNode.getData();
            int borderRes;
            // Verified or cosigned links get the verified border. Other links get the unreviewed
            // border if they are unreviewed and the plain border if not.
            if (!data.isVerified() && !data.isCosigned()) {
                if (data.isUnreviewed()) {
                    borderRes = R.drawable.annotation_image_border_unreviewed;
                } else {
                    borderRes = R.drawable.annotation_image_border;
                }
            } else { // verified or cosigned
                borderRes = R.drawable.annotation_image_border_verified;
            }
            imageView.setBackgroundResource(borderRes);
            // The padding equals the border dimension, which insets the image so the background
            // drawable shows around it.
            final int px = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.image_link_border);
            imageView.setPadding(px, px, px, px);
        } else {
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setPadding(0, 0, 0, 0);
        }
    }

    public LinkNode getLinkNode() {
        return linkNode;
    }

    public boolean hasLink() {
        return linkNode != null;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.RICH_TEXT_IMAGE.ordinal();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        FrameLayout container;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView)itemView.findViewById(R.id.image);
            container = (FrameLayout)itemView;
        }
    }
}
