/*
 * Opens the SDK's debug screen. The layout is inflated through view binding, the toolbar gets its
 * title, and the panel fragment is placed in its container.
 */
package ai.brireno.medialabads2.ui

import ai.brireno.medialabads2.R
import ai.brireno.medialabads2.databinding.ActivityAssemblyDebugBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The SDK's debug screen: a toolbar over [AssemblyDebugFragment], the list of debug panels.
 */
class AssemblyDebugActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAssemblyDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssemblyDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarContainer.toolbar.title = "Ads debug"
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.assembly_debug_container, AssemblyDebugFragment())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, AssemblyDebugActivity::class.java).apply {
                // Starting an activity from a non-activity context needs a new task, or Android
                // refuses the start.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
