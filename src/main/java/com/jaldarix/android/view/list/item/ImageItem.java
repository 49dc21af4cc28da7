/*
 * Body row that shows an image node, optionally wrapped by a link node. bind first styles the
 * ImageView with a border when the link is an annotation, then starts a Glide load sized to the
 * screen's smallest dimension less that border. When the image's dimensions are known, the view is
 * sized up front and Glide decodes at the target size; otherwise the transformation is applied
 * after loading. The helpers are static and take views and nodes as arguments.
 */
package com.jaldarix.android.view.list.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaldarix.android.R;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.node.Data;
import com.jaldarix.android.core.model.node.Node;
import com.jaldarix.android.core.persistence.DataProvider;
import com.jaldarix.android.core.util.DisplayUtil;
import com.jaldarix.android.databinding.ItemImageBodyBinding;
import com.jaldarix.android.view.format.ImagePlaceholderSpan;
import com.jaldarix.android.view.list.BodyItem;
import com.jaldarix.android.view.widget.CappedUpscaleFitCenter;

/**
 * @see ImageItem2
 */
@Deprecated
public class ImageItem extends BodyItem<ItemImageBodyBinding> {

	private final int type;
	private final String url;
	private final Node linkNode;
	private final Node imageNode;

	public ImageItem(int type, ImagePlaceholderSpan imagePlaceholderSpan) {
		// This throws if the span's image node or its image is null, since the URL is read from
		// them here.
		this(type, imagePlaceholderSpan.getImageNode().getImage().getUrl(), imagePlaceholderSpan.getImageNode(), imagePlaceholderSpan.getLinkNode());
	}

	public ImageItem(int type, String url, Node imageNode, Node linkNode) {
		super(type);
		this.type = type;
		this.url = url;
		this.imageNode = imageNode;
		this.linkNode = linkNode;
	}

	@Override
	public void bind(ItemImageBodyBinding viewBinding, int position) {
		bind(viewBinding, imageNode, linkNode);
	}

	@SuppressLint("CheckResult")
	void bind(ItemImageBodyBinding binding, Node imageNode, Node linkNode) {
		drawLinkBorder(binding.image, linkNode);

		loadImage(binding.image, imageNode.getImage().getUrl(), linkNode, imageNode);

	}

	/**
	 * False for a missing node or image, not only for an image without known dimensions.
	 */
	static boolean hasDimensions(Node imageNode) {
		return imageNode != null
				&& imageNode.getImage() != null
				&& imageNode.getImage().hasDimensions();
	}

	static void loadImage(ImageView imageView, String url, Node linkNode, Node imageNode) {
		Context context = imageView.getContext();
		RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);

		int borderSize = context.getResources().getDimensionPixelSize(R.dimen.image_link_border);
		int smallestDimension = DisplayUtil.getSmallestDimension(context);

		if (hasBorder(linkNode)) {
			// The border pads both sides, so twice its size comes off the space for the image; a
			// smallest dimension of 1080 with a border of 6 leaves 1068.
			smallestDimension -= borderSize * 2;
		}

		CappedUpscaleFitCenter transformation = new CappedUpscaleFitCenter(imageNode == null ? null : imageNode.getImage(), smallestDimension);

		RequestOptions requestOptions;
		if (hasDimensions(imageNode)) {
			ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
			// The view gets the target size plus the border on both sides, so the padded image
			// fits it exactly.
			layoutParams.height = transformation.getTargetHeight() + (hasBorder(linkNode) ? borderSize * 2 : 0);
			layoutParams.width = transformation.getTargetWidth() + (hasBorder(linkNode) ? borderSize * 2 : 0);
			imageView.setLayoutParams(layoutParams);
			requestOptions = new RequestOptions()
					.placeholder(R.color.image_placeholder_light)
					.override(transformation.getTargetWidth(), transformation.getTargetHeight())
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
		} else {
			// Without known dimensions the view keeps its size; Glide is bounded to a square of
			// the reduced dimension and then the transformation runs.
			requestOptions = new RequestOptions()
					.override(smallestDimension, smallestDimension)
					.transform(transformation)
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
		}

		requestBuilder.apply(requestOptions).into(imageView);
	}

	static boolean hasBorder(Node node) {
		return hasLink(node) && node.isAnnotation();
	}

	static void drawLinkBorder(ImageView imageView, Node linkNode) {
		// The current user is read on each call and only affects whether the unreviewed border may
		// show.
		DataProvider dataProvider = new DataProvider();
		User currentUser = dataProvider.currentUser();
		if (hasLink(linkNode) && linkNode.isAnnotation()) {
			Data data = linkNode.getData();
			// Verified or cosigned takes precedence over unreviewed; anything else gets the plain
			// annotation border.
			int borderResId =
					showVerified(data)
							? R.drawable.selector_annotation_image_verified
							: showUnreviewed(data, currentUser)
							? R.drawable.selector_annotation_image_unreviewed
							: R.drawable.selector_annotation_image;
			imageView.setBackgroundResource(borderResId);
			int borderSize = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.image_link_border);
			imageView.setPadding(borderSize, borderSize, borderSize, borderSize);
		} else {
			// Background and padding are reset so a recycled view does not keep a previous border.
			imageView.setBackgroundColor(Color.TRANSPARENT);
			imageView.setPadding(0, 0, 0, 0);
		}
	}

	static boolean showVerified(Data data) {
		return data.isVerified() || data.isCosigned();
	}

	static boolean showUnreviewed(Data data, User currentUser) {
		// Needs a current user whose metadata allows unreviewed referents; a null user gives
		// false.
		return data.isUnreviewed() && currentUser != null && currentUser.getMetadata().canSeeUnreviewedReferents();
	}

	public Node getLinkNode() {
		return linkNode;
	}

	public String getUrl() {
		return url;
	}

	public static boolean hasLink(Node linkNode) {
		return linkNode != null;
	}

	@Override
	public int getBodyType() {
		return BodyItem.NORMAL;
	}

	@Override
	public int getLayout() {
		return R.layout.item_image_body;
	}

}
