/*
 * Each time the view attaches, it adds the binding root if it has no parent and makes itself the
 * binding's lifecycle owner. It obtains the model only if none is set, moves its lifecycle to
 * RESUMED and calls setupViews on the first attach only. Detaching moves the lifecycle down to
 * CREATED. Assigning a non-null viewModel rebinds it at once.
 */
package com.brireno.dynamic

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A view that shows its [binding] and binds it to a [DynamicViewModel]. The model comes from
 * [createViewModel], through the hosting activity's view model store when there is one, unless it
 * was set before. The view is its own lifecycle owner: started while attached to a window.
 */
abstract class ViewModelBinderLayout<B : ViewDataBinding, VM : DynamicViewModel>(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attributeSet, defStyle), LifecycleOwner {

    abstract var binding: B?

    private val lifecycleRegistry = LifecycleRegistry(this)
    private var viewsSetUp = false

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Assigning null leaves the previous model bound in the binding.
     */
    var viewModel: VM? = null
        set(value) {
            field = value
            if (value != null) {
                binding?.setVariable(value.variableId, value)
                binding?.executePendingBindings()
            }
        }

    abstract fun createViewModel(): DynamicViewItem

    abstract fun setupViews()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The parent check keeps a re-attach from adding the root twice.
        binding?.let { b ->
            if (b.root.parent == null) addView(b.root)
            b.setLifecycleOwner(this)
        }
        // A model set before attaching, or kept from an earlier attach, is reused.
        if (viewModel == null) viewModel = obtainViewModel(createViewModel())
        // LifecycleRegistry dispatches ON_CREATE and ON_START first when it is still below those
        // states.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (!viewsSetUp) {
            viewsSetUp = true
            setupViews()
        }
    }

    override fun onDetachedFromWindow() {
        // ON_STOP takes the state to CREATED, so observers stop before the view leaves the window.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onDetachedFromWindow()
    }

    @Suppress("UNCHECKED_CAST")
    private fun obtainViewModel(item: DynamicViewItem): VM {
        val modelClass = item.viewModelClass as Class<DynamicViewModel>
        val owner = storeOwner(context)
            ?: return item.viewModelFactory.create(modelClass) as VM
        // Views that pass the same key within one store owner share a single model instance.
        return ViewModelProvider(owner, item.viewModelFactory).get(item.viewModelKey, modelClass) as VM
    }

    /**
     * This unwraps ContextWrapper layers until it finds a store owner. A theme wrapper around an
     * activity resolves to that activity, while a chain that reaches a non-wrapper base returns
     * null.
     */
    private fun storeOwner(context: Context?): ViewModelStoreOwner? = when (context) {
        is ViewModelStoreOwner -> context
        is ContextWrapper -> storeOwner(context.baseContext)
        else -> null
    }
}
