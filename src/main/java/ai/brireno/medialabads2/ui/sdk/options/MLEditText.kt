/*
 * An AppCompatEditText that can hold a weak link to an AssemblyOptionsViewModel, so the field can
 * reach its model without keeping it alive. controller returns null once the model is collected or
 * when none was bound.
 */
package ai.brireno.medialabads2.ui.sdk.options

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import java.lang.ref.WeakReference

open class MLEditText : AppCompatEditText {
    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attributeSet: AttributeSet?) : this(ctx, attributeSet, R.attr.editTextStyle)
    constructor(ctx: Context, attributeSet: AttributeSet?, defStyle: Int) : super(ctx, attributeSet, defStyle)

    private var controllerReference: WeakReference<AssemblyOptionsViewModel>? = null

    /**
     * Clears any earlier reference before storing the new one, and passing null leaves controller
     * returning null.
     */
    internal fun bindController(assemblyOptionsViewModel: AssemblyOptionsViewModel?) {
        controllerReference?.clear()
        controllerReference = WeakReference(assemblyOptionsViewModel)
    }

    val controller: AssemblyOptionsViewModel?
        get() = controllerReference?.get()
}
