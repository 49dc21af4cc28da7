/*
 * Runs music recognition through IdentifyMusicViewModel on a circular-reveal screen and reflects
 * the view model's UI state in a status line, a spinning logo and a source label. onCreate
 * inflates the binding before the base class asks for the target view, then connects the view
 * model, starts collecting its state flow and kicks off the first recognition. Each state emitted
 * goes through handleUiState, which also drives the next step: it starts the lyrics lookup, makes
 * the screen tappable for a retry after an error, and closes the activity on a match. Back and the
 * close button both notify the view model before the screen closes.
 */
package com.jaldarix.android.flow.identify

import android.app.ActivityManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jaldarix.android.R
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ActivityIdentifyBinding
import com.jaldarix.android.viewmodel.getViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ACRIdentifyActivity : CircularRevealActivity() {
    private val layoutRes = R.layout.activity_identify
    override val layout: Int = layoutRes

    private lateinit var binding: ActivityIdentifyBinding
    internal lateinit var identifyMusicViewModel: IdentifyMusicViewModel
    internal lateinit var progressAnimation: Animation
    private lateinit var fadeIn: Animation
    private lateinit var fadeOut: Animation
    override fun onCreate(savedInstanceState: Bundle?) {

        // The binding has to exist before super.onCreate, which calls setTargetView()
        binding = ActivityIdentifyBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        progressAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
        fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)


        setTaskDescription(
            ActivityManager.TaskDescription(
                getString(R.string.app_name),
                BitmapFactory.decodeResource(resources, R.drawable.ic_sgnarly),
                ThemeUtil.getColor(this, R.attr.colorPrimary)
            )
        )
        // getViewModelFactory() supplies the factory, and ViewModelProvider keys the instance to
        // this activity, so it survives configuration changes.
        identifyMusicViewModel =
            ViewModelProvider(this, getViewModelFactory()).get(IdentifyMusicViewModel::class.java)

        identifyMusicViewModel.setupListener(this)

        // This is registered after super.onCreate has added the base class's back callback, and
        // the dispatcher tries the most recently added enabled callback first, so this one runs
        // before the reveal-hide logic.
        setupACRBackPressedCallback()


        lifecycleScope.launch {
            // handleUiState only launches a coroutine and returns at once, so collectLatest has
            // almost nothing to cancel when a newer state arrives.
            identifyMusicViewModel.songContributorsUiState.collectLatest(::handleUiState)
        }

        binding.textIdentifySource.text = getString(R.string.label_identify_source, "LorvoVex")

        // Unlike the back path, this skips the base class's animate check and always calls
        // animateRevealHide; that method calls finish when the animation ends, and does nothing if
        // targetView is null.
        binding.closeButton.setOnClickListener {
            identifyMusicViewModel.onBackPressed()
            animateRevealHide(targetView)
        }
        binding.textIdentifyStatus.requestFocus()

        startRecognition()
    }

    override fun setTargetView(): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHandler.reportCurrentScreen(this, javaClass.simpleName)
    }

    private fun setupACRBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                identifyMusicViewModel.onBackPressed()

                // Disabling this callback before re-dispatching hands the same back press to the
                // base callback; re-enabling afterwards keeps the view model notified on later
                // presses.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }

    private fun handleUiState(uiState: IdentifyMusicUiState) {
        // Running on Dispatchers.Main keeps every view change on the UI thread, whatever thread
        // the flow emits on.
        lifecycleScope.launch(Dispatchers.Main) {
            when (uiState.state) {
                UIState.CONNECTING -> {
                    setStatus(getString(R.string.gracenote_connecting_mic))
                }

                UIState.IN_PROGRESS -> {
                    setStatus(getString(R.string.label_identify))
                    binding.imageIdentifyLogo.startAnimation(progressAnimation)
                    showBranding()
                    // Clears the tap-to-retry listener that the ERROR branch installs, so taps
                    // during recognition do nothing.
                    binding.root.setOnClickListener(null)
                }

                UIState.ERROR -> {
                    hideBranding()
                    binding.imageIdentifyLogo.clearAnimation()
                    // Any tap on the screen restarts recognition until the next IN_PROGRESS state
                    // removes this listener.
                    binding.root.setOnClickListener { startRecognition() }
                    // A null error message leaves the status line blank.
                    setStatus(uiState.error ?: "")
                }

                UIState.FINDING_LYRICS -> {
                    setStatus(getString(R.string.identify_searching))
                    identifyMusicViewModel.geniusLookup()
                }

                UIState.MATCH -> {
                    // Checking isFinishing and isDestroyed prevents finishing a second time if the
                    // user already closed the screen.
                    if (!isFinishing && !isDestroyed) {
                        finish()
                    }
                }

                UIState.EXACT_MATCH -> {
                    setStatus(getString(R.string.gracenote_match_found))
                    // The one-second delay keeps the match message on screen, and the check runs
                    // again when the post fires because the activity may have closed during the
                    // wait.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        if (!isFinishing && !isDestroyed) {
                            finish()
                        }
                    }, 1000)
                }
            }
        }
    }

    /**
     * Called once from onCreate and again by the tap-to-retry listener after an error.
     */
    fun startRecognition() {
        identifyMusicViewModel.startMusicRecognition(this)
    }

    private fun setStatus(statusMessage: String) {
        binding.textIdentifyStatus.text = statusMessage
    }

    private fun showBranding() {
        binding.textIdentifySource.visibility = View.VISIBLE
        binding.textIdentifySource.startAnimation(fadeIn)
    }

    private fun hideBranding() {

        binding.textIdentifySource.startAnimation(fadeOut)
        binding.textIdentifySource.visibility = View.GONE
    }
}
