/*
 * Lets the user edit one annotation's markdown text and save it. onCreate copies the annotation
 * and referent ids from the arguments into a fragment-scoped EditAnnotationViewModel.
 * onViewCreated then either asks it to load the markdown or refills the editor from its
 * initialMarkdown. The loadResult and saveResult observers switch the shared loading layout, the
 * editor and the save button. The text watcher enables saving only when the text differs from
 * initialMarkdown. A successful save marks the activity-scoped SongViewModel for refresh and
 * navigates back.
 */
package com.jaldarix.android.flow.annotationedit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.databinding.FragmentEditAnnotationBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.GeniusSnackbar
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.view.SnackbarManager
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class EditAnnotationFragment : BaseFragment() {
    
    private var _binding: FragmentEditAnnotationBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException, so the helpers below check _binding first.
     */
    private val binding get() = _binding!!
    
    private lateinit var viewModel: EditAnnotationViewModel
    
    companion object {
        private const val ARG_ANNOTATION_ID = "annotation_id"
        private const val ARG_REFERENT_ID = "referent_id"
        
        /**
         * Storing the ids in the arguments Bundle lets them be read again in onCreate whenever the
         * fragment is recreated.
         */
        fun newInstance(annotationId: Long, referentId: Long): EditAnnotationFragment {
            return EditAnnotationFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_ANNOTATION_ID, annotationId)
                    putLong(ARG_REFERENT_ID, referentId)
                }
            }
        }
    }
    
    override var shouldShowBottomNavigation: Boolean = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The view model is scoped to this fragment, so it outlives view recreation; the ids are
        // copied into it on every onCreate.
        viewModel = ViewModelProvider(this, ViewModelFactoryCompat(requireActivity()).getViewModelFactory())
            .get(EditAnnotationViewModel::class.java)
        
        viewModel.annotationId = requireArguments().getLong(ARG_ANNOTATION_ID)
        viewModel.referentId = requireArguments().getLong(ARG_REFERENT_ID)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditAnnotationBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        screenTheme = ToolbarManager.ToolbarStyle.DEFAULT
        toolbarManager?.showUpButton()
        toolbarManager?.setTitle(getString(R.string.edit))
        
        binding.annotationEditText.addTextChangedListener(textWatcher)
        binding.saveButton.configure(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.SUCCESS)
        binding.saveButton.setOnClickListener {
            KeyboardUtil.hideSoftKeyboard(view)
            viewModel.saveAnnotation(binding.annotationEditText.text.toString())
        }
        
        // HideLoading and any other states fall to the else branch; hiding the overlay is left to
        // onMarkdownLoaded and onLoadError.
        viewModel.loadResult.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.ShowLoading -> showLoadingOverlay()
                is Resource.Success -> onMarkdownLoaded(resource.data)
                is Resource.Failure -> onLoadError(resource.message)
                else -> Unit
            }
        }
        
        viewModel.saveResult.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.ShowLoading -> showSaveLoading()
                is Resource.HideLoading -> hideSaveLoading()
                is Resource.Success -> onSaveSuccess()
                is Resource.Failure -> onSaveError(resource.message)
            }
        }
        
        // An empty initialMarkdown requests a load. Otherwise the text is restored from the view
        // model, and the loading layout is hidden directly because no load result will arrive to
        // hide it.
        if (viewModel.initialMarkdown.isEmpty()) {
            viewModel.loadMarkdown()
        } else {
            view.findViewById<View>(R.id.layout_loading)?.visibility = View.GONE
            binding.annotationEditText.setText(viewModel.initialMarkdown)
            // Places the caret after the last character; for "abc" the selection index is 3.
            binding.annotationEditText.setSelection(viewModel.initialMarkdown.length)
        }
    }
    
    /**
     * Shows the up button again each time the menu is prepared.
     */
    override fun onPrepareMenu(menu: Menu) {
        toolbarManager?.showUpButton()
        super.onPrepareMenu(menu)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    private fun showLoadingOverlay() {
        // Observers can fire after onDestroyView, so each overlay helper returns early once the
        // binding is gone.
        if (_binding == null) return
        view?.findViewById<View>(R.id.layout_loading)?.visibility = View.VISIBLE
        binding.annotationEditText.isEnabled = false
        binding.saveButton.enable(false)
    }
    
    private fun hideLoadingOverlay() {
        if (_binding == null) return
        view?.findViewById<View>(R.id.layout_loading)?.visibility = View.GONE
        binding.annotationEditText.isEnabled = true
    }
    
    private fun onMarkdownLoaded(markdown: String) {
        hideLoadingOverlay()
        binding.annotationEditText.setText(markdown)
        binding.annotationEditText.setSelection(markdown.length)
        // setText fires the text watcher, so the button is disabled afterwards to leave freshly
        // loaded text unsaveable until it is edited.
        binding.saveButton.enable(false)
    }
    
    private fun onLoadError(errorMessage: String?) {
        hideLoadingOverlay()
        snackbarManager?.makeSnackbar(
            errorMessage ?: getString(R.string.generic_error),
            style = GeniusSnackbar.SnackbarStyle.RED,
            icon = GeniusSnackbar.SnackbarIcon.ERROR
        )
    }
    
    private fun showSaveLoading() {
        if (_binding == null) return
        KeyboardUtil.hideSoftKeyboard(binding.root)
        view?.findViewById<View>(R.id.layout_loading)?.visibility = View.VISIBLE
        binding.annotationEditText.isEnabled = false
        // Dims the editor while a save is running; hideSaveLoading restores full opacity.
        binding.annotationEditText.alpha = 0.2f
        binding.saveButton.enable(false)
    }
    
    private fun hideSaveLoading() {
        if (_binding == null) return
        view?.findViewById<View>(R.id.layout_loading)?.visibility = View.GONE
        binding.annotationEditText.isEnabled = true
        binding.annotationEditText.alpha = 1.0f
    }
    
    private fun onSaveError(errorMessage: String?) {
        hideSaveLoading()
        snackbarManager?.makeSnackbar(
            errorMessage ?: getString(R.string.generic_error),
            style = GeniusSnackbar.SnackbarStyle.RED,
            icon = GeniusSnackbar.SnackbarIcon.ERROR
        )
        // hideSaveLoading leaves the button disabled, so it is enabled here to let the user retry
        // after an error.
        binding.saveButton.enable(true)
    }
    
    private fun onSaveSuccess() {
        hideSaveLoading()
        try {
            // Any exception from reaching SongViewModel is swallowed, so navigating back still
            // happens after a save.
            ViewModelProvider(requireActivity()).get(SongViewModel::class.java).needsRefresh = true
        } catch (_: Exception) {}
        NavigatorManager.goBack()
    }
    
    /**
     * Compares the whole text with viewModel.initialMarkdown on every change: if it is "Hi",
     * typing "Hi!" enables save, and deleting back to "Hi" disables it again.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (_binding == null) return
            binding.saveButton.enable(s.toString() != viewModel.initialMarkdown)
        }
        override fun afterTextChanged(s: Editable) {}
    }
}
