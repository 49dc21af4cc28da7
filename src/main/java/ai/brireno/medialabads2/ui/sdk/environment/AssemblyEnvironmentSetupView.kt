/*
 * Environment picker row of the debug screen. setupViews fills a spinner from the view model's
 * names and shows the stored base URL. On Apply it sends the chosen name and the typed URL to the
 * view model, which checks and stores them. Changing the spinner rewrites the URL field through
 * urlFor.
 */
package ai.brireno.medialabads2.ui.sdk.environment

import ai.brireno.medialabads2.cmp.SharedPreferencesProvider
import ai.brireno.medialabads2.databinding.AssemblyEnvViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brireno.dynamic.DynamicViewItem
import com.brireno.dynamic.DynamicViewModel
import com.brireno.dynamic.ViewModelBinderLayout
import com.google.android.material.snackbar.Snackbar

/**
 * Picks the SDK's API environment: a spinner of names, the base URL, and a button that stores
 * them for the next start.
 */
internal class AssemblyEnvironmentSetupView : ViewModelBinderLayout<AssemblyEnvViewBinding, EnvironmentSetupViewModel> {

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attributeSet: AttributeSet?) : this(ctx, attributeSet, 0)
    constructor(ctx: Context, attributeSet: AttributeSet?, defStyle: Int) : super(ctx, attributeSet, defStyle)

    override var binding: AssemblyEnvViewBinding? = AssemblyEnvViewBinding.inflate(LayoutInflater.from(context), null, true)

    /**
     * The factory ignores the requested class and always builds an EnvironmentSetupViewModel, so
     * the unchecked cast holds only when it is asked for that class.
     */
    override fun createViewModel(): DynamicViewItem = object : DynamicViewItem {
        override val viewModelKey: String = EnvironmentSetupViewModel::class.simpleName!!
        override val viewModelClass: Class<out DynamicViewModel> = EnvironmentSetupViewModel::class.java
        override val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EnvironmentSetupViewModel(SharedPreferencesProvider().get(context.applicationContext)) as T
        }
    }

    override fun setupViews() {
        // Nothing is set up until both the view model and the binding exist.
        val model = viewModel ?: return
        val b = binding ?: return
        val names = model.names
        b.environmentTitle.text = "Environment"
        b.envSpinners.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, names)
        // The stored name is always in names, so the index is never -1. With "custom" stored,
        // names is [local, custom] and index 1 is selected.
        b.envSpinners.setSelection(names.indexOf(model.selected.name))
        b.pathView.setText(model.selected.baseUrl)
        b.envSpinners.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing local puts the local URL in the field; any other name keeps the typed
                // text, trimmed.
                b.pathView.setText(model.urlFor(names[position], b.pathView.text.toString()))
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        b.applyButton.text = "Apply"
        b.applyButton.setOnClickListener {
            val applied = model.apply(names[b.envSpinners.selectedItemPosition], b.pathView.text.toString())
            Snackbar.make(this, if (applied) "Environment set. Restart app." else "Give an http(s) URL ending in /", Snackbar.LENGTH_SHORT).show()
        }
    }
}
