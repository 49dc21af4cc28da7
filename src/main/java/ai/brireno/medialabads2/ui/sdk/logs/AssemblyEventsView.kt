/*
 * Shows the event log for a tag chosen in a spinner, and copies each non-empty log text to the
 * clipboard with a short notice. setupViews observes the view model's events text, then fills the
 * spinner once from the registered tags. Picking a real tag clears the text and switches the view
 * model, whose updates come back through the observer.
 */
package ai.brireno.medialabads2.ui.sdk.logs

import ai.brireno.medialabads2.databinding.ControllerEventsViewBinding
import ai.brireno.medialabads2.util.GlobalEventContainer
import ai.brireno.medialabads2.util.Util
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.brireno.dynamic.DynamicViewItem
import com.brireno.dynamic.ViewModelBinderLayout

internal class AssemblyEventsView : ViewModelBinderLayout<ControllerEventsViewBinding, MLEventsViewModel> {

    override var binding: ControllerEventsViewBinding?
        = ControllerEventsViewBinding.inflate(LayoutInflater.from(context), null, true)

    /**
     * The shorter constructors chain to the three-argument one with null attributes and a style of
     * 0.
     */
    constructor(ctx : Context) : this(ctx,null)
    constructor(ctx : Context,attributeSet: AttributeSet?) : this(ctx,attributeSet,0)
    constructor(ctx : Context, attributeSet: AttributeSet?, defStyle : Int) : super(ctx,attributeSet,defStyle)

    override fun createViewModel(): DynamicViewItem {
        return MLEventsViewItem()
    }

    override fun setupViews() {
        // This view is the lifecycle owner; each value replaces the shown text, so a null value
        // clears it.
        viewModel?.getEvents()?.observe(this, Observer { event: String? ->
            binding?.tvDesc?.text = event
            if (!event.isNullOrEmpty()) {
                Util.copyToClipboard(context, "events", event)
                Snackbar.make(this@AssemblyEventsView, "Copied to clipboard", Snackbar.LENGTH_SHORT).show()
            }
        })

        binding?.controllerSpinners?.let { spinners ->
           if(spinners.adapter == null) {
                val tags = GlobalEventContainer.getRegisteredTags()
                // Placeholder entry at position 0; selecting it shows no events
                tags.add(0, "-Select-")
                spinners.adapter = CustomSpinnerAdapter(spinners.context, tags)
                spinners.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Cleared before switching so that text from the previous tag does not
                        // linger while the new tag's text is pending.
                        binding?.tvDesc?.text = null
                        if(position != 0){
                            // Position indexes tags directly because the adapter was built from that
                            // same list.
                            viewModel?.showEventsForTag(tags[position])
                        }
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }
}
