/*
 * Wraps a binding factory that needs a LayoutInflater as a no-argument function, so each call
 * inflates a new binding from the activity's inflater.
 */
package com.brireno.core.base.framework

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

internal class DataBindingInflater(
    private val bindingInflater: (LayoutInflater) -> ViewDataBinding,
    private val activity: FragmentActivity
) : Function0<ViewDataBinding> {

    override operator fun invoke(): ViewDataBinding = bindingInflater(activity.layoutInflater)

}
