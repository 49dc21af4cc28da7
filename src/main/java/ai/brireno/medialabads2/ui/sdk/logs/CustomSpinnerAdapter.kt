/*
 * Spinner adapter over a fixed tag list; the closed spinner and each drop-down row both set their
 * text from tags at the same position.
 */
package ai.brireno.medialabads2.ui.sdk.logs

import ai.brireno.medialabads2.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

internal class CustomSpinnerAdapter(context: Context,val tags: List<String> = listOf(),textViewResourceId: Int = R.layout.simple_spinner_item) : ArrayAdapter<String>(context,textViewResourceId,tags){
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast expects the item layout's root to be a TextView; any other root throws a
        // ClassCastException.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = tags[position]
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = (tags[position])
        return view
    }
}
