package com.brireno.dynamic

import androidx.annotation.LayoutRes

/**
 * An item of a dynamic list: the layout to inflate, the binding variable to set and the object
 * bound to it.
 */
interface DynamicLayout {
    @get:LayoutRes
    val layoutId: Int
    val variableId: Int
    val viewModel: Any
}
