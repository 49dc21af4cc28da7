/*
 * Lets the user search other users by typing and then start a conversation with one of them. Each
 * non-blank edit of the header field stores the text as currentQuery and sends an autocomplete
 * request. The request's callback shows the results in usersSection only if its query still
 * matches currentQuery. Clicking a user item removes this screen and navigates to the
 * new-conversation route, naming that user as partner. While the field has focus, the banner is
 * hidden.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.databinding.FragmentConversationNewBinding
import com.jaldarix.android.core.model.TinyUserList
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.persistence.provider.UserDataProvider
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.view.list.UsersSection
import com.jaldarix.android.view.list.item.SmallUserItem
import com.jaldarix.android.view.navigation.Navigator
import com.jaldarix.android.view.navigation.RouteContext
import com.xwray.groupie.Item

class NewConversationFragment : ContentFragment<Any>() {
    // ===== Static Factories =================================================
    companion object {
        fun newInstance(): NewConversationFragment = NewConversationFragment().apply {
            ContentFragment.setArguments(this, 0L)
        }
    }

    // ===== UI members =======================================================
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Null or blank text resets currentQuery and clears the list, so any response still
            // pending no longer matches and is dropped.
            s?.toString()?.let {
                if (it.isNotBlank()) {
                    // Set before the request goes out, so the callback can tell that this query is
                    // the latest one.
                    currentQuery = it
                    findUsers(it)
                    return
                }
            }
            currentQuery = ""
            usersSection.clear()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    // ===== Data members =====================================================
    private val usersSection = UsersSection()
    private var currentQuery = ""

    // ===== Lifecycle methods ================================================
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentConversationNewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_conversation_new,
                container,
                false
        )
        binding.editTextHeader.addTextChangedListener(textWatcher)
        // Hide the banner while the search field has focus
        binding.editTextHeader.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // With a null view model, no banner signal is sent.
                mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.hideBanner())
            } else {
                mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
            }
        }
        binding.editTextHeader.requestFocus()
        KeyboardUtil.forceShowKeyboard(context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContent(null)
    }

    override fun refreshAdapterState() {
        // Nothing loads before display, so the state is always set to shown.
        setState(STATE.SHOWN)
        refreshViewForState()
    }

    override fun makeInitialListContent(): MutableList<Any> {
        // The list has one entry, the users section; search results change that section and not
        // this list.
        return mutableListOf(usersSection)
    }

    override fun onInitialListContentReady(content: MutableList<Any>?) {
        super.onInitialListContentReady(content)
        setShown()
    }

    // ===== Unused inherited methods ================================================
    override fun reportAnalytics() {
        // No analytics!
    }

    /**
     * Content comes only from typed searches, so nothing loads at start from the network or from
     * the database.
     */
    override fun loadInitialContentFromNetwork() {
        // Nope, nothing
    }

    override fun loadInitialContentFromDatabase() {
        // Nope, nothing
    }

    // ===== Click behavior ================================================
    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        if (item is SmallUserItem) {
            // This screen is removed before navigating, so Back from the conversation does not
            // come back to the search.
            fragmentManager?.popBackStack()
            val context = RouteContext.standard()
            // The chosen user's id is passed as a string under "partner".
            context.setParam("partner", item.id.toString())
            Navigator.getInstance()
                    .navigateTo(Navigator.getRouteBuilder().newConversation(), context)
        }
    }

    // ===== API helpers ================================================
    private fun makeCallback(query: String) = object : GuardedFragmentCallback<TinyUserList>() {
        override fun onSuccess(content: TinyUserList?) {
            // Ignore results for a query that is no longer current
            if (query != currentQuery) {
                return
            }
            content?.let {
                // The users are saved through the provider before the section shows them; a null
                // body changes nothing.
                UserDataProvider().updateTinyUsers(it)
                usersSection.update(it)
            }
        }
    }

    private fun findUsers(query: String) {
        // The section shows its loading state until a matching response updates it.
        usersSection.setLoading()
        RestApis.geniusAPI.searchUsersAutocomplete(query).enqueue(makeCallback(query))
    }
}
