/*
 * Wraps FragmentSubmitAnnotationBinding for the annotation form. It switches which containers are
 * visible for the loading, error and success states. It keeps the save button enabled only while
 * the body holds non-blank text, and it opens two help dialogs. User actions go back to the owner
 * through the SubmitAnnotationViewInterface passed at construction. The owner drives the state
 * methods from outside.
 */
package com.jaldarix.android.flow.annotationcreate

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentSubmitAnnotationBinding
import com.jaldarix.android.view.widget.GeniusDialog

class SubmitAnnotationView(
    private val binding: FragmentSubmitAnnotationBinding,
    private val viewInterface: SubmitAnnotationViewInterface
) {

    val root: ConstraintLayout get() = binding.root

    /**
     * Listeners are bound once per binding, and save starts disabled because the body is empty.
     */
    init {
        binding.howToAnnotate.setOnClickListener { showHowToAnnotate() }
        binding.formattingTips.setOnClickListener { showFormattingTips() }
        enableSaveButton(false)
        binding.body.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming keeps whitespace-only text blank: "   " leaves save disabled, while "
                // a " enables it.
                if (s?.trim()?.isNotEmpty() == true) {
                    enableSaveButton(true)
                } else {
                    enableSaveButton(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Returns the raw text, untrimmed, so the submitted annotation keeps any leading or trailing
     * whitespace.
     */
    fun getAnnotationText() = binding.body.text.toString()

    fun setTitle(title: String) {
        binding.lyrics.setText(title)
    }

    fun showError(errorMessage: String?) {
        binding.selectedLyricsContainer.visibility = View.GONE
        binding.tipsContainer.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        // A null or empty message falls back to the generic_error string.
        if (!errorMessage.isNullOrEmpty()) {
            binding.textError.text = errorMessage
        } else {
            binding.textError.text = binding.root.resources.getString(R.string.generic_error)
        }
        // Tapping the error view hands control to the owner, which in SubmitAnnotationFragment
        // runs its back-press path.
        binding.errorView.setOnClickListener { viewInterface.onErrorClicked() }
    }

    fun showLoading() {
        binding.body.visibility = View.GONE
        binding.selectedLyricsContainer.visibility = View.GONE //lyrics selected
        binding.tipsContainer.visibility = View.GONE // tips container
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.body.visibility = View.VISIBLE
        binding.selectedLyricsContainer.visibility = View.VISIBLE //lyrics selected
        binding.tipsContainer.visibility = View.VISIBLE // tips container
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Unlike hideLoading, this leaves the body's visibility unchanged and hides the error view.
     */
    fun success() {
        binding.selectedLyricsContainer.visibility = View.VISIBLE
        binding.tipsContainer.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Each call rebinds the save listener to onSaveClicked and passes the flag to enable, so the
     * text watcher above decides whether the button is usable.
     */
    fun enableSaveButton(isEnabled: Boolean) {
        binding.submitButton.setOnClickListener { viewInterface.onSaveClicked() }
        binding.submitButton.enable(isEnabled)
    }

    /**
     * Builds a dialog of three title and message pairs about formatting; the positive button has
     * an empty action.
     */
    private fun showFormattingTips() {
        val context = binding.root.context
        val messageSpec = GeniusDialog(context).apply {
            setHeader(context.getString(R.string.genius_uses_markdown_for_formatting_text))
            setTitle1(context.getString(R.string.add_simple_formatting))
            setMessage1(context.getString(R.string.formatting))
            setTitle2(context.getString(R.string.add_an_image_video_or_tweet))
            setMessage2(context.getString(R.string.url_example))
            setTitle3(context.getString(R.string.add_a_link))
            setMessage3(context.getString(R.string.link_example))
            setPositiveButton(context.getString(R.string.got_it)) {}
        }

        messageSpec.show()
    }

    private fun showHowToAnnotate() {
        val context = binding.root.context
        val messageSpec = GeniusDialog(context).apply {
            setHeader(context.getString(R.string.tips_for_writing_a_good_annotation))
            setTitle1(context.getString(R.string.tips))
            setPositiveButton(context.getString(R.string.got_it)) {}
        }

        messageSpec.show()
    }

    /**
     * Called by the fragment with the song's primary and text colors so the selection header
     * matches the toolbar.
     */
    fun setHeaderColor(primaryColor: Int, textColor: Int) {
        binding.selectedLyricsContainer.setBackgroundColor(primaryColor)
        binding.toolbarTitle.setTextColor(textColor)
    }

    interface SubmitAnnotationViewInterface {
        fun onSaveClicked()
        fun onErrorClicked()
    }
}
