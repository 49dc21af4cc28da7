/*
 * Tells the dynamic adapter how to get the events panel's view model. Its key is
 * MLEventsViewModel's simple name, and the factory builds a new MLEventsViewModel whatever class
 * is requested.
 */
package ai.brireno.medialabads2.ui.sdk.logs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brireno.dynamic.DynamicViewItem
import com.brireno.dynamic.DynamicViewModel

internal class MLEventsViewItem : DynamicViewItem {
    override val viewModelKey: String
        get() = MLEventsViewModel::class.simpleName!!

    override val viewModelClass: Class<out DynamicViewModel>
        get() = MLEventsViewModel::class.java

    override val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MLEventsViewModel() as T
    }
}
