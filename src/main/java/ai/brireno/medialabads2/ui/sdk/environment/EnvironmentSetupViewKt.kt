/*
 * Lets a layout's binding attribute set an AssemblyEnvironmentSetupView's view model, assigning
 * null as is.
 */
@file:JvmName("EnvironmentSetupViewKt")

package ai.brireno.medialabads2.ui.sdk.environment

import androidx.databinding.BindingAdapter

@BindingAdapter("bindAssemblyEnvironmentSetupViewModel")
internal fun AssemblyEnvironmentSetupView.bindAssemblyEnvironmentSetupViewModel(obj: EnvironmentSetupViewModel?) {
    viewModel = obj
}
