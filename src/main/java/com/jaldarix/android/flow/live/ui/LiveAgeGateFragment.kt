/*
 * Asks the user for a birthday and sends it to the server to decide whether the live section may
 * be shown. On each resume, the fragment hides the base list state and wires a button that opens a
 * custom date picker. The fragment itself is passed in as the listener and set as the picker's
 * target. The picker calls onDateSet, which formats the date and hands it to submitAge for an
 * asynchronous request. The response's canViewLive value decides the result: grant access and open
 * the live tab, or show the error container. Every outcome writes the canViewLive and
 * ageValidationIsDone flags in Prefs.
 */
package com.jaldarix.android.flow.live.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentLiveAgeGateBinding
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.flow.live.LiveEvent
import com.jaldarix.android.flow.live.data.CanViewLive
import com.jaldarix.android.flow.live.data.LiveSession
import com.jaldarix.android.flow.live.data.UserBirthday
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.Prefs
import com.jaldarix.android.view.widget.DatePickerDialogCustom
import com.jaldarix.android.view.widget.SquareButton
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveAgeGateFragment : ContentFragment<Any>(), DatePickerDialog.OnDateSetListener {

    private lateinit var viewBinding: FragmentLiveAgeGateBinding
    /**
     * Set only through newInstance; it is a plain field and not stored in the arguments Bundle, so
     * a fragment the system recreates with the no-argument constructor has false here.
     */
    private var topLevel: Boolean = false

    companion object {
        fun newInstance(topLevel: Boolean) = LiveAgeGateFragment().apply {
            this.topLevel = topLevel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLiveAgeGateBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The state is assigned before refreshViewForState so that the refresh sees HIDE.
        state = RecyclerViewFragment.STATE.HIDE
        refreshViewForState()
        viewBinding.squareButton.disableAllCaps()
        viewBinding.squareButton.titleText = getString(R.string.live_select_your_birthday)
        viewBinding.squareButton.accessoryType = SquareButton.AccessoryType.DOWN_ARROW
        // setOnClickListener replaces any earlier listener, so re-running this on every resume
        // leaves exactly one handler on the button.
        viewBinding.squareButton.setOnClickListener {
            // open the dialog here
            val dateDialogFragment = DatePickerDialogCustom(this)
            // Request code 0 is passed with this fragment as target.
            dateDialogFragment.setTargetFragment(this, 0)
            dateDialogFragment.show(
                requireActivity().supportFragmentManager,
                "DatePickerDialogCustom"
            );
        }
        toolbarManager?.requestNavigationToggle()
    }

    override fun reportAnalytics() {
        // Nothing
    }

    override fun loadInitialContentFromNetwork() {
        // Nothing
    }

    override fun makeInitialListContent(): MutableList<Any> = mutableListOf()

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month counts from 0; parts are joined with hyphens and no zero padding, so
        // 5 December 1990 (month 11) is sent as "1990-12-5".
        submitAge("$year-${month + 1}-$dayOfMonth")
    }

    private fun submitAge(date: String) {
        val userBirthday = UserBirthday(date)
        // The callback runs after the request completes, possibly after the user has left, so
        // activity access below goes through safe calls.
        getGeniusApi().submitUserBirthday(userBirthday).enqueue(object : Callback<LiveSession> {
            override fun onResponse(call: Call<LiveSession>, response: Response<LiveSession>) {
                val responseBody = response.body()
                // Retrofit leaves body() null for unsuccessful HTTP responses, so the else branch
                // handles server errors through errorBody().
                if (responseBody != null) {
                    // The string from the server is compared against each CanViewLive constant's
                    // value; a value matching none of them changes no prefs but still posts the
                    // event.
                    if (responseBody.canViewLive == CanViewLive.TRUE.value) {
                        Prefs.getInstance().canViewLive = true
                        Prefs.getInstance().ageValidationIsDone = true
                        Prefs.getInstance().liveAccessToken = responseBody.sessionToken
                        // The back stack is popped first to remove this gate, then the live tab is
                        // shown in its place.
                        activity?.supportFragmentManager?.popBackStack()
                        (activity as? MainActivity)?.showLiveTab()
                    } else if (responseBody.canViewLive == CanViewLive.FALSE.value) {
                        // Refusal still marks validation as done, unlike the error and failure
                        // paths, which set it to false.
                        Prefs.getInstance().canViewLive = false
                        Prefs.getInstance().ageValidationIsDone = true
                        viewBinding.mainContainer.visibility = View.GONE
                        viewBinding.errorContainer.visibility = View.VISIBLE
                    } else if (responseBody.canViewLive == CanViewLive.NEEDS_AGE_INFO.value) {
                    }

                    // notify subscribers that the live access state changed
                    EventBus.getDefault().postSticky(LiveEvent())
                } else {
                    // Converts the raw error body into GeniusErrorResponse so its error messages
                    // can be shown.
                    val converter =
                        RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                    Prefs.getInstance().canViewLive = false
                    Prefs.getInstance().ageValidationIsDone = false
                    response.errorBody()?.let {
                        val displayedWarning = StringBuilder()
                        // If conversion gives null or no errors list, displayedWarning stays empty
                        // and the snackbar gets an empty string.
                        val errorResponse = converter.convert(it) as GeniusErrorResponse?

                        errorResponse?.response?.errors?.let { errors ->
                            for (error in errors) {
                                // Each error is followed by one space, so errors "a" and "b" give
                                // "a b ".
                                displayedWarning.append(error).append(" ")
                            }
                        }

                        (activity as? MainActivity)?.makeSnackbar(displayedWarning.toString())
                    }
                    (activity as? MainActivity)?.returnToMainPage()
                }
            }

            // On a transport failure, the error is only reported and both flags are cleared; no UI
            // changes and no LiveEvent is posted.
            override fun onFailure(call: Call<LiveSession>, t: Throwable) {
                ErrorReporter.report(t)
                Prefs.getInstance().canViewLive = false
                Prefs.getInstance().ageValidationIsDone = false
            }
        })
    }
}
