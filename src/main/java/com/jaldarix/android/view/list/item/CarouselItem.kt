/*
 * Row that hosts a horizontal nested RecyclerView. Its adapter belongs to the item, not to the
 * view, so content placed in adapter lasts across rebinds. Clicks on nested items are forwarded to
 * onCarouselItemClickListener, which is read at click time and may be assigned at any point.
 */
package com.jaldarix.android.view.list.item

import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemCarouselBinding
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.xwray.groupie.Group
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.databinding.BindableItem
import androidx.recyclerview.widget.RecyclerView

class CarouselItem : BindableItem<ItemCarouselBinding>() {
    private var layoutManager: LinearLayoutManager? = null
    var onCarouselItemClickListener: ((item: Group) -> Unit)? = null

    /**
     * The lambda reads the property on every click, so a listener assigned later takes effect
     * without rebuilding the adapter.
     */
    private val onItemClickListener = OnItemClickListener { item, _ -> onCarouselItemClickListener?.invoke(item) }
    var adapter: GeniusGroupAdapter = GeniusGroupAdapter(onItemClickListener)
        private set
    private var recyclerView: RecyclerView? = null

    override fun bind(viewBinding: ItemCarouselBinding, position: Int) {
        recyclerView = viewBinding.layoutList
        // A new layout manager is created on each bind because a LinearLayoutManager can be
        // attached to only one RecyclerView. The same adapter is then reattached to the view.
        layoutManager = LinearLayoutManager(viewBinding.layoutList.context, LinearLayoutManager.HORIZONTAL, false)

        viewBinding.layoutList.layoutManager = layoutManager
        viewBinding.layoutList.adapter = adapter
    }

    override fun getLayout(): Int = R.layout.item_carousel
}
