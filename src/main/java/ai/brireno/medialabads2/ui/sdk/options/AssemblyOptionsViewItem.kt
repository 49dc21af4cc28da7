/*
 * Tells the dynamic view framework which view model the options view uses, keyed by the class's
 * simple name. Its factory ignores the requested class and always builds an
 * AssemblyOptionsViewModel from the stored preferences, so the unchecked cast holds only when the
 * requested class matches viewModelClass.
 */
package ai.brireno.medialabads2.ui.sdk.options

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brireno.dynamic.DynamicViewItem
import com.brireno.dynamic.DynamicViewModel

class AssemblyOptionsViewItem(val preferences: SharedPreferences) : DynamicViewItem {
    override val viewModelKey: String
        get() = AssemblyOptionsViewModel::class.simpleName!!

    override val viewModelClass: Class<out DynamicViewModel>
        get() = AssemblyOptionsViewModel::class.java

    override val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AssemblyOptionsViewModel(preferences) as T
    }
}
