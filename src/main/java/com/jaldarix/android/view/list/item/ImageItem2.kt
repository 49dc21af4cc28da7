/*
 * Renders one image row in a list body: the image is loaded from a URL with Glide, and an attached
 * link node can add a border whose drawable depends on the node's review state. The adapter calls
 * the two-argument bind, which passes control to the public three-argument bind only when a URL is
 * set. That method starts the image load and then calls drawLinkBorder when a node is present. The
 * companion predicates supply the border choice. A failed load hides the image view rather than
 * showing an error drawable.
 */
package com.jaldarix.android.view.list.item

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jaldarix.android.R
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.model.node.Data
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.databinding.ItemImageBody2Binding
import com.jaldarix.android.view.list.BodyItem

class ImageItem2(private var type: Int = 0, private var imageUrl: String? = null,
                  val linkNode: Node? = null)
    : BodyItem<ItemImageBody2Binding>() {

    companion object {

        fun showVerified(data: Data): Boolean {
            return data.isVerified || data.isCosigned
        }

        /**
         * All three conditions must hold: the data is flagged unreviewed, a user is signed in, and
         * that user's metadata allows unreviewed referents; a null user always gives false.
         */
        fun showUnreviewed(data: Data, user: User?): Boolean {
            return data.isUnreviewed && user != null && user.metadata.canSeeUnreviewedReferents()
        }

        fun hasLink(linkNode: Node?): Boolean {
            return linkNode != null
        }
    }

    override fun getBodyType(): Int {
        return BodyItem.NORMAL
    }

    override fun getLayout(): Int {
        return R.layout.item_image_body_2
    }

    /**
     * Rows with different URLs get different view types because the type is the URL's hash; with
     * no URL the layout resource id is used instead, and two URLs with equal hashes share a type.
     */
    override fun getViewType(): Int {
        return (imageUrl?.hashCode()) ?: layout
    }

    override fun bind(binding: ItemImageBody2Binding, position: Int) {
        // With a null URL nothing is loaded and no border is drawn.
        imageUrl?.let { bind(binding, it, linkNode) }
    }

    fun bind(binding: ItemImageBody2Binding, imageUrl: String, linkNode: Node?) {

        binding.run {
            Glide.with(imageView)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .placeholder(R.drawable.default_cover_image)
                    .listener(object : RequestListener<Drawable> {
                        // Returning true marks the failure as handled, so Glide does not apply an
                        // error drawable to the target.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                                  isFirstResource: Boolean): Boolean {
                            imageView.visibility = View.GONE
                            return true
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                                     dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // Visibility is restored because a recycled view may have been hidden
                            // by an earlier failed load; returning false lets Glide still set the
                            // drawable.
                            imageView.visibility = View.VISIBLE
                            return false
                        }
                    })
                    .into(imageView)

            // drawLinkBorder runs only for a non-null node, so its hasLink check is always true
            // there.
            linkNode?.let {
                drawLinkBorder(binding, it)
            }
        }
    }

    private fun drawLinkBorder(viewBinding: ItemImageBody2Binding, linkNode: Node) {
        val dataProvider = DataProvider()
        // The current user is read on every bind and matters only to the unreviewed check.
        val currentUser: User? = dataProvider.currentUser()
        if (hasLink(linkNode) && linkNode.isAnnotation) {

            // Annotation nodes are expected to carry data; a null here throws
            // NullPointerException.
            val data = linkNode.data!!
            // Branch order sets priority: data that is both cosigned and unreviewed gets the
            // verified selector.
            val background = when {
                showVerified(data) -> R.drawable.selector_annotation_image_verified
                showUnreviewed(data, currentUser) -> R.drawable.selector_annotation_image_unreviewed
                else -> R.drawable.selector_annotation_image
            }

            viewBinding.run {
                borderView.setBackgroundResource(background)
                borderView.visibility = View.VISIBLE
            }

        } else {
            // A node that is not an annotation gets its border hidden.
            viewBinding.borderView.visibility = View.GONE
        }
    }
}
