/*
 * Backs a dropdown list with TranslationItem entries. Each row shows the caller's labelProvider
 * result for that item's languageCode, so the list order and the text shown are both set by the
 * caller.
 */
package com.jaldarix.android.view.widget.dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.jaldarix.android.R

class TranslationsDropdownAdapter(
    context: Context,
    private val items: List<TranslationItem>,
    private val labelProvider: (String) -> String
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): TranslationItem = items[position]

    /**
     * The id is the position index, so an item's id changes if the items list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is passed in; the layout must hold a TextView with id
        // tv_item.
        val view = convertView ?: inflater.inflate(R.layout.item_dropdown, parent, false)
        val item = getItem(position)

        view.findViewById<TextView>(R.id.tv_item).text = labelProvider(item.languageCode)

        return view
    }
}
