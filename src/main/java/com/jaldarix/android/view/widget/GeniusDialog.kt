/*
 * Shows a dialog with a header, up to three title/message sections and one button, built from a
 * view binding. The set methods only store strings. onCreate runs when the dialog is first shown
 * and copies them into the views. So the setters must be called before showing, and later calls
 * leave the screen unchanged.
 */
package com.jaldarix.android.view.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jaldarix.android.databinding.GeniusDialogLayoutBinding

class GeniusDialog(context: Context): Dialog(context) {

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    lateinit var viewBinding: GeniusDialogLayoutBinding
    private var header: String? = null
    private var title1: String? = null
    private var message1: String? = null
    private var title2: String? = null
    private var message2: String? = null
    private var title3: String? = null
    private var message3: String? = null
    private var positiveButtonText: String? = null
    private var positiveButtonClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        viewBinding = GeniusDialogLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val widthOfScreen = viewBinding.root.context.resources.displayMetrics.widthPixels
        // Takes 92% of the screen width; for example, 1080 px gives 993.
        val dialogWidth = (widthOfScreen * 0.92).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        viewBinding.apply {
            header?.let { dialogHeader.text = it }

            title1?.let { bodyTitle1.text = it }
            // bodyMessage1 is made visible only when message1 is set. body2 and body3 are made
            // visible only through their titles, so message2 or message3 alone does not change
            // their visibility.
            message1?.let {
                bodyMessage1.text = it
                bodyMessage1.visibility = View.VISIBLE
            }

            title2?.let {
                body2.visibility = View.VISIBLE
                bodyTitle2.text = it
            }
            message2?.let { bodyMessage2.text = it }

            title3?.let {
                body3.visibility = View.VISIBLE
                bodyTitle3.text = it
            }
            message3?.let { bodyMessage3.text = it }

            positiveButtonText?.let { button.text = it }

            // The dialog is dismissed on every click, even when no listener was set.
            button.setOnClickListener {
                positiveButtonClickListener?.invoke()
                dismiss()
            }
        }
    }

    fun setHeader(header: String) {
        this.header = header
    }

    fun setTitle1(title: String) {
        this.title1 = title
    }

    fun setMessage1(message: String) {
        this.message1 = message
    }

    fun setTitle2(title: String) {
        this.title2 = title
    }

    fun setMessage2(message: String) {
        this.message2 = message
    }

    fun setTitle3(title: String) {
        this.title3 = title
    }

    fun setMessage3(message: String) {
        this.message3 = message
    }

    fun setPositiveButton(text: String, listener: () -> Unit) {
        this.positiveButtonText = text
        this.positiveButtonClickListener = listener
    }

}
