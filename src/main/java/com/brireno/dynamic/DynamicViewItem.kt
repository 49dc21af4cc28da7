package com.brireno.dynamic

import androidx.lifecycle.ViewModelProvider

/**
 * Says which [DynamicViewModel] a view shows and how to make it: the key it is stored under, its
 * class and the factory that builds it.
 */
interface DynamicViewItem {
    val viewModelKey: String
    val viewModelClass: Class<out DynamicViewModel>
    val viewModelFactory: ViewModelProvider.Factory
}
