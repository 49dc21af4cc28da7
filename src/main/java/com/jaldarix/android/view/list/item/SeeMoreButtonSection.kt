/*
 * Holds a single see-more button, adds it when the section is built and passes its clicks to the
 * section's callback.
 */
package com.jaldarix.android.view.list.item

import com.xwray.groupie.Section

class SeeMoreButtonSection(
    private val onClick: () -> Unit
) : Section() {
    private val button = SeeMoreButtonItem().apply {
        add(this)
        setOnClick {
            this@SeeMoreButtonSection.onClick.invoke()
        }
    }
}
