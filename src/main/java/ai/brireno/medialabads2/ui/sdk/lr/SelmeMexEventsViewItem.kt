package ai.brireno.medialabads2.ui.sdk.lr

import androidx.lifecycle.ViewModelProvider
import com.brireno.dynamic.DynamicViewItem
import com.brireno.dynamic.DynamicViewModel
import com.brireno.dynamic.ViewModelFactory

internal class SelmeMexEventsViewItem : DynamicViewItem {
    override val viewModelClass: Class<out DynamicViewModel> = SelmeMexEventsViewModel::class.java
    /**
     * The simple name of a named class is never null, so the assertion holds.
     */
    override val viewModelKey: String = SelmeMexEventsViewModel::class.simpleName!!
    /**
     * Built once per item, but each ViewModel creation runs the lambda and gets a fresh
     * SelmeMexEventsViewModel.
     */
    private val modelFactory: ViewModelProvider.Factory = ViewModelFactory.viewModelFactory { SelmeMexEventsViewModel() }
    override val viewModelFactory: ViewModelProvider.Factory get() = modelFactory
}
