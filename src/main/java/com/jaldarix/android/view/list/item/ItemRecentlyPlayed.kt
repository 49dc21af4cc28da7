/*
 * A home-list row for the recently played song whose properties can be set before or after it is
 * bound. Each setter stores its value and, once bind has saved the binding, pushes it into the
 * data-binding variables. bind replays every stored value, so either order gives the same view.
 * Two click targets open either the recently played hub or the song given by songId.
 */
package com.jaldarix.android.view.list.item

import android.view.View

import androidx.core.content.ContextCompat

import com.jaldarix.android.R
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemHomeRecentlyplayedBinding
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.navigation.RouteContext
import com.xwray.groupie.databinding.BindableItem

class ItemRecentlyPlayed : BindableItem<ItemHomeRecentlyplayedBinding>() {

    /**
     * This is read when the container is clicked, so changing it after bind changes where
     * navigation goes.
     */
    var songId: Long = 0L
    var isPlaying: Boolean = false
        set(value) {
            field = value
            binding?.isPlaying = value
        }

    var title: String = ""
        set(value) {
            field = value
            binding?.title = value
            // hasSong follows the title: an empty title such as "" gives false.
            binding?.hasSong = value.isNotEmpty()
        }

    var artistName:String = ""
        set(value) {
            field = value
            binding?.artistName = value
        }

    var imageUrl:String = ""
        set(value) {
            field = value
            binding?.imageUrl = value
        }

    /**
     * This stays null until the first bind, so setters called before then only store their fields.
     */
    private var binding: ItemHomeRecentlyplayedBinding? = null

    override fun bind(viewBinding: ItemHomeRecentlyplayedBinding, position: Int) {
        binding = viewBinding
        viewBinding.hasSong = title.isNotEmpty()
        binding?.title = title
        binding?.artistName = artistName
        binding?.imageUrl = imageUrl
        binding?.isPlaying = isPlaying
        // The button is looked up by id with a safe call; if the layout lacks it, no listener is
        // set.
        viewBinding.root.findViewById<View>(R.id.button)?.setOnClickListener {
            AnalyticsHandler.reportRecentlyPlayedHubPageOpened("top placement")
            // The source parameter is set before navigating so that the route context holds it
            // when the route opens.
            RouteContext.standard().setParam("source", "home_recently_played")
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().recentlyPlayed())
        }
        viewBinding.root.findViewById<View>(R.id.container)?.setOnClickListener {
            AnalyticsHandler.reportRecentlyPlayedSongTapped()
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(songId))
        }
        // Only dark mode replaces the background; otherwise the layout's own background stays.
        if (ThemeUtil.isDarkMode(viewBinding.root.context)) {
            viewBinding.containerView.background = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.gradient_black_to_dark_grey)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_home_recentlyplayed
    }
}
