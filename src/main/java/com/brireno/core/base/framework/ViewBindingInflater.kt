/*
 * Turns a ViewBinding factory into a no-argument function, so each invoke inflates a new binding
 * with the stored activity's LayoutInflater.
 */
package com.brireno.core.base.framework

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

internal class ViewBindingInflater(
    private val bindingInflater: (LayoutInflater) -> ViewBinding,
    private val activity: FragmentActivity
) : Function0<ViewBinding> {

    override operator fun invoke(): ViewBinding = bindingInflater(activity.layoutInflater)

}
