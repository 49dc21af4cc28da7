/*
 * A debug-options panel for the ad SDK that builds an AssemblyOptionsViewModel over the app's
 * default SharedPreferences and wires its widgets to that model. The test-header and cohort fields
 * write their value into the model when their done action runs. Both toggle groups send every
 * check change through one shared listener into the model's flags, and two buttons copy the
 * analytics UID and reset consent state. setupViews adds that listener before replaying the
 * model's saved flags with check calls, so the replay itself runs through onOptionChecked.
 */
package ai.brireno.medialabads2.ui.sdk.options

import ai.brireno.medialabads2.BrireNoAds
import ai.brireno.medialabads2.R
import ai.brireno.medialabads2.databinding.AssemblyOptionsViewBinding
import ai.brireno.medialabads2.util.Util
import ai.brireno.medialabanalytics.BrireNoAnalytics
import ai.brireno.medialabanalytics.UidListener
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.snackbar.Snackbar
import com.brireno.dynamic.DynamicViewItem
import com.brireno.dynamic.ViewModelBinderLayout

class AssemblyOptionsView : ViewModelBinderLayout<AssemblyOptionsViewBinding, AssemblyOptionsViewModel> {

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attributeSet: AttributeSet?) : this(ctx, attributeSet, 0)
    constructor(ctx: Context, attributeSet: AttributeSet?, defStyle: Int) : super(ctx, attributeSet, defStyle)

    /**
     * The layout is inflated when the view is built, and every use below goes through binding?.,
     * so a null binding turns each step into a no-op.
     */
    override var binding: AssemblyOptionsViewBinding? = AssemblyOptionsViewBinding.inflate(LayoutInflater.from(context), null, true)

    override fun createViewModel(): DynamicViewItem {
        return AssemblyOptionsViewItem(PreferenceManager.getDefaultSharedPreferences(context.applicationContext))
    }

    override fun setupViews() {
        // test headers
        binding?.editTextHeader?.let { testHeaderEditText ->
            testHeaderEditText.bindTestHeaderField("Test headers") { testHeaders ->
                viewModel?.testHeaders = testHeaders
            }
        }

        // cohort
        binding?.editTextCohort?.apply {
            bindCohortField(this)
        }

        // UID - uses callback
        BrireNoAnalytics.getInstance().getUid(object : UidListener {
            override fun onUidReady(uid: String) {
                binding?.buttonUid?.apply {
                    this.isEnabled = true
                    // Each click copies the uid captured by this callback under the clipboard
                    // label "uid", then shows a Snackbar anchored to the button.
                    this.setOnClickListener {
                        Util.copyToClipboard(
                            context,
                            "uid",
                            uid
                        )
                        Snackbar.make(this, "Copied uid = $text", Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        })

        // debug options
        val onOptionCheckedListener =
            MaterialButtonToggleGroup.OnButtonCheckedListener { group, checkedId, isChecked ->
                onOptionChecked(this, group, checkedId, isChecked)
            }
        // One listener serves both toggle groups, and onOptionChecked tells options apart by
        // checkedId alone, so button ids must stay distinct across the two groups.
        binding?.dynamicOptions?.addOnButtonCheckedListener(onOptionCheckedListener)
        binding?.dynamicAdOptions?.addOnButtonCheckedListener(onOptionCheckedListener)

        // reset cmp
        binding?.btnResetCmp?.setOnClickListener {
            BrireNoAds.getInstance().resetCmpStatusForTests()
            Toast.makeText(context, "Consent Reset. Relaunch app.", Toast.LENGTH_LONG).show()
        }

        // check state of aps and logging
        if (viewModel?.isTestingAps == true) {
            binding?.dynamicOptions?.check(R.id.button_amazon)
        }
        if (viewModel?.isLoggingEnable == true) {
            binding?.dynamicOptions?.check(R.id.toggle_logging)
        }

        // check state of freqcap
        if (viewModel?.isFreqCapEnable == true) {
            binding?.dynamicOptions?.check(R.id.toggle_fcap)
        }

        // check ad view options
        if (viewModel?.isAdProgressEnable == true) {
            binding?.dynamicAdOptions?.check(R.id.btnProgress)
        }
        if (viewModel?.isAdViewDevModeEnable == true) {
            binding?.dynamicAdOptions?.check(R.id.btnDevMode)
        }
    }

    /**
     * Weakly binds the field to the current view model, then sets a done action whose messages
     * come from name; for example, "Test headers" gives "Test headers cleared" and "Test headers
     * set". The entered text is set on the field and passed to setTextHeader.
     */
    private fun MLTestHeaderEditText.bindTestHeaderField(
        name: String,
        setTextHeader: (String) -> Unit
    ) {
        bindController(viewModel)
        setDoneAction(DoneConfig(
            "$name cleared",
            "$name set"
        ) { text ->
            setText(text)
            setTextHeader(text)
        })
    }

    /**
     * Shows the model's current cohort first, where a null cohort appears as empty text, and the
     * done action stores the entered text back into the model.
     */
    private fun bindCohortField(
        editText: EditText
    ) {
        editText.setText(viewModel?.cohort)
        editText.setDoneAction(DoneConfig(
            "Cohort cleared",
            "Cohort set. Restart app."
        ) { text ->
            viewModel?.cohort = text
        })
    }

    /**
     * onOptionChecked receives the view as a parameter, and its when has no else. Ids it does not
     * list, and an Amazon event that matches the stored state, change nothing.
     */
    companion object {
        @JvmStatic
        private fun onOptionChecked(
            view: AssemblyOptionsView,
            group: MaterialButtonToggleGroup,
            checkedId: Int,
            isChecked: Boolean
        ) {
            when {
                checkedId == R.id.toggle_fcap -> {
                    view.viewModel?.isFreqCapEnable = isChecked
                }

                // only toggle if post-state is different than pre-state
                checkedId == R.id.button_amazon &&
                    view.viewModel?.isTestingAps != isChecked -> {
                    // The dialog appears only when the option turns on, while turning it off shows
                    // a long Snackbar instead; both ask for a restart.
                    view.viewModel?.isTestingAps = isChecked
                    // WILL NOT WORK ON GOOGLE PLAY TOGGLES!!!!
                    // assert that the user sees this ...
                    if (isChecked) {
                        AlertDialog.Builder(view.context)
                            .setTitle("Amazon Testing Enabled")
                            .setMessage("Amazon testing requires a side-loaded APK. Force quit and restart.")
                            .setPositiveButton("Got it", ::onAlertAcknowledged)
                            .create()
                            .show()
                    } else {
                        Snackbar.make(
                            view,
                            "Amazon test mode toggled. Restart app.",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }

                checkedId == R.id.toggle_logging -> {
                    view.viewModel?.isLoggingEnable = isChecked
                }

                checkedId == R.id.btnProgress -> {
                    view.viewModel?.isAdProgressEnable = isChecked
                }

                checkedId == R.id.btnDevMode -> {
                    view.viewModel?.isAdViewDevModeEnable = isChecked
                }
            }
        }

        /**
         * Positive-button callback that does nothing itself, because AlertDialog dismisses the
         * dialog when the button is pressed.
         */
        private fun onAlertAcknowledged(dialog: DialogInterface, which: Int) {}
    }
}
