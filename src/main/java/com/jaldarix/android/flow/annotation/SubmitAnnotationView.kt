/*
 * Wraps the annotation-submit screen's binding and switches which parts (body editor, selected
 * lyrics, tips, error view, progress bar) are visible for the loading, loaded, success and error
 * states. Save taps and error-view taps go out through SubmitAnnotationViewInterface. The save
 * button starts disabled, and a text watcher on the body enables it only while the text holds a
 * non-whitespace character. Each state method sets only its own subset of views, so what is left
 * visible depends on which methods ran before. The how-to and formatting-tips links each open an
 * info dialog.
 */
package com.jaldarix.android.flow.annotation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentSubmitAnnotationBinding
import com.jaldarix.android.view.widget.GeniusDialog

/**
 * The binding is used as given and held for the object's life, and every view access goes through
 * it.
 */
class SubmitAnnotationView(
    private val binding: FragmentSubmitAnnotationBinding,
    private val viewInterface: SubmitAnnotationViewInterface
) {

    val root: ConstraintLayout
        get() = binding.root

    /**
     * Listeners are wired once, at construction, and save stays disabled until the body gets text.
     */
    init {
        with(binding) {
            howToAnnotate.setOnClickListener { showHowToAnnotate() }
            formattingTips.setOnClickListener { showFormattingTips() }
            enableSaveButton(false)
            body.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null or empty Editable, or text such as "   " that trims to nothing,
                    // disables save, while " a " enables it.
                    if (s.isNullOrEmpty() || s.trim().isEmpty()) {
                        enableSaveButton(false)
                        return
                    }
                    enableSaveButton(true)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    fun setTitle(title: String) {
        // The title is written into the lyrics view, not into the toolbar title.
        binding.lyrics.setText(title)
    }

    /**
     * Body visibility is left as it was. A null or empty message falls back to the generic error
     * string. Taps anywhere on the error view are forwarded as onErrorClicked.
     */
    fun showError(errorMessage: String?) {
        binding.selectedLyricsContainer.visibility = View.GONE
        binding.tipsContainer.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        if (errorMessage.isNullOrEmpty()) {
            binding.textError.text = binding.root.resources.getString(R.string.generic_error)
        } else {
            binding.textError.text = errorMessage
        }
        binding.errorView.setOnClickListener {
            viewInterface.onErrorClicked()
        }
    }

    /**
     * Everything but the progress bar is hidden, including the body editor.
     */
    fun showLoading() {
        binding.body.visibility = View.GONE
        binding.selectedLyricsContainer.visibility = View.GONE
        binding.tipsContainer.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * The body, lyrics and tips come back, but the error view's visibility is left unchanged.
     */
    fun hideLoading() {
        binding.body.visibility = View.VISIBLE
        binding.selectedLyricsContainer.visibility = View.VISIBLE
        binding.tipsContainer.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Unlike hideLoading, this hides the error view and leaves the body's visibility untouched.
     */
    fun success() {
        binding.selectedLyricsContainer.visibility = View.VISIBLE
        binding.tipsContainer.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The raw text is returned untrimmed, because the trim check in the watcher only decides
     * whether save is enabled.
     */
    fun getAnnotationText(): String = binding.body.text.toString()

    /**
     * The click listener is set again on each call and replaces the one before it, so a tap still
     * triggers only one onSaveClicked.
     */
    fun enableSaveButton(isEnabled: Boolean) {
        binding.submitButton.setOnClickListener {
            viewInterface.onSaveClicked()
        }
        binding.submitButton.enable(isEnabled)
    }

    /**
     * Three title and message pairs are filled from string resources, and the positive button's
     * action is empty.
     */
    private fun showFormattingTips() {
        GeniusDialog(binding.root.context).apply {
            setHeader(binding.root.context.getString(R.string.genius_uses_markdown_for_formatting_text))
            setTitle1(binding.root.context.getString(R.string.add_simple_formatting))
            setMessage1(binding.root.context.getString(R.string.formatting))
            setTitle2(binding.root.context.getString(R.string.add_an_image_video_or_tweet))
            setMessage2(binding.root.context.getString(R.string.url_example))
            setTitle3(binding.root.context.getString(R.string.add_a_link))
            setMessage3(binding.root.context.getString(R.string.link_example))
            setPositiveButton(binding.root.context.getString(R.string.got_it)) {}
        }.show()
    }

    private fun showHowToAnnotate() {
        GeniusDialog(binding.root.context).apply {
            setHeader(binding.root.context.getString(R.string.tips_for_writing_a_good_annotation))
            setTitle1(binding.root.context.getString(R.string.tips))
            setPositiveButton(binding.root.context.getString(R.string.got_it)) {}
        }.show()
    }

    /**
     * The colours apply only to the lyrics container background and the toolbar title text.
     */
    fun setHeaderColor(primaryColor: Int, textColor: Int) {
        binding.selectedLyricsContainer.setBackgroundColor(primaryColor)
        binding.toolbarTitle.setTextColor(textColor)
    }

    /**
     * Callbacks that the view forwards user taps to.
     */
    interface SubmitAnnotationViewInterface {
        fun onErrorClicked()
        fun onSaveClicked()
    }
}
