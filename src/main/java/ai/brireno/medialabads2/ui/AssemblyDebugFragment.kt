/*
 * Builds the debug screen's list. Each panel is a view model handed to a dynamic recycler adapter,
 * which renders one row per panel in list order.
 */
package ai.brireno.medialabads2.ui

import ai.brireno.medialabads2.databinding.FragmentAssemblyDebugBinding
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.cmp.SharedPreferencesProvider
import ai.brireno.medialabads2.ui.sdk.environment.EnvironmentSetupViewModel
import ai.brireno.medialabads2.ui.sdk.logs.MLEventsViewModel
import ai.brireno.medialabads2.ui.sdk.lr.PiiDataViewModel
import ai.brireno.medialabads2.ui.sdk.options.AssemblyOptionsViewModel
import ai.brireno.medialabads2.ui.sdk.options.applovin.AppLovinOptionsEventsViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brireno.dynamic.DividerItemDecoration
import com.brireno.dynamic.DynamicLayout
import com.brireno.dynamic.DynamicRecyclerAdapter
import javax.inject.Provider

/**
 * The debug panels, one row each: options, environment, events by tag, the user's PII fields
 * (only once the SDK has started, as they read its user) and the AppLovin debugger.
 */
class AssemblyDebugFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAssemblyDebugBinding.inflate(inflater, container, false)
        // Preferences are opened with the application context, so the panels do not hold this
        // fragment's activity.
        val context = requireContext().applicationContext
        val panels = mutableListOf<DynamicLayout>(
            AssemblyOptionsViewModel(PreferenceManager.getDefaultSharedPreferences(context)),
            EnvironmentSetupViewModel(SharedPreferencesProvider().get(context)),
            MLEventsViewModel()
        )
        // The PII panel is added only once Dagger is initialized, so before the SDK starts the
        // list has four rows instead of five.
        if (Dagger.isInitialized) panels.add(PiiDataViewModel())
        // The provider reads the fragment's activity each time it is asked, not now, and this
        // panel is always last.
        panels.add(AppLovinOptionsEventsViewModel(Provider<Context> { activity }))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        // If no view lifecycle owner has been published yet, the fragment itself serves as the
        // adapter's lifecycle owner.
        binding.recyclerView.adapter = DynamicRecyclerAdapter(viewLifecycleOwnerLiveData.value ?: this, panels)
        return binding.root
    }
}
