/*
 * Row of social links for an artist. The Instagram, Twitter and Facebook buttons each show only
 * when that name is non-blank. A click builds that service's profile URI from the stored name and
 * passes it to NavigatorManager for navigation. The names are copied out of the artist when the
 * item is built, so later changes to that Artist object do not reach this row.
 */
package com.jaldarix.android.view.list.item

import android.net.Uri
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.databinding.ItemArtistSocialBinding
import com.jaldarix.android.navigation.NavigatorManager
import com.xwray.groupie.databinding.BindableItem

class ArtistSocialItem(
        artist: Artist
) : BindableItem<ItemArtistSocialBinding>() {
    private val instagramName: String? = artist.instagramName
    private val twitterName: String? = artist.twitterName
    private val facebookName: String? = artist.facebookName

    override fun bind(viewBinding: ItemArtistSocialBinding, position: Int) {
        viewBinding.instagramVisible = !instagramName.isNullOrBlank()
        viewBinding.twitterVisible = !twitterName.isNullOrBlank()
        viewBinding.facebookVisible = !facebookName.isNullOrBlank()
        // Listeners are set again on every bind, which replaces any listener left on a recycled
        // view. Each listener uses the name this item captured when it was built.
        viewBinding.facebook.setOnClickListener {
            openUri(Uri.parse("https://www.facebook.com/$facebookName"))
        }
        viewBinding.twitter.setOnClickListener {
            openUri(Uri.parse("https://twitter.com/$twitterName"))
        }
        viewBinding.instagram.setOnClickListener {
            openUri(Uri.parse("https://instagram.com/$instagramName"))
        }
        // Enlarges each icon's tap area through AccessibilityUtils, once per bind.
        AccessibilityUtils.increaseTouchTargetSize(viewBinding.instagram)
        AccessibilityUtils.increaseTouchTargetSize(viewBinding.facebook)
        AccessibilityUtils.increaseTouchTargetSize(viewBinding.twitter)
    }

    private fun openUri(uri: Uri) {
        NavigatorManager.navigateTo(uri)
    }

    override fun getLayout(): Int = R.layout.item_artist_social
}
