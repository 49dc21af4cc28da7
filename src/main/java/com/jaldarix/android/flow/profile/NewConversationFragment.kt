/*
 * Screen for picking a user to start a new conversation with. Typing in the header field searches
 * users, and the results fill the list's single UsersSection. Tapping a user opens the
 * conversation route. The text watcher stores non-blank text as currentQuery and starts a search.
 * Each search's callback keeps its own query and applies results only while it still equals
 * currentQuery, so late replies for older text are dropped. Blank text clears both the query and
 * the section. Nothing is loaded from the database, and the view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.jaldarix.android.flow.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.core.model.TinyUserList
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.provider.UserDataProvider
import com.jaldarix.android.databinding.FragmentConversationNewBinding
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.view.list.UsersSection
import com.jaldarix.android.view.list.item.SmallUserItem
import com.jaldarix.android.view.navigation.RouteContext
import com.xwray.groupie.Item

class NewConversationFragment : ContentFragment<Any>() {
    companion object {
        fun newInstance(): NewConversationFragment {
            val f = NewConversationFragment()
            ContentFragment.setArguments(f, 0L)
            return f
        }
    }

    private var _binding: FragmentConversationNewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: FragmentConversationNewBinding
        get() = _binding!!
    /**
     * Created once per fragment instance, so it outlives the view. It is the only entry in the
     * list built by makeInitialListContent.
     */
    val usersSection = UsersSection()
    /**
     * Holds the latest non-blank search text, or "" when the field is blank; search callbacks
     * compare their query against it.
     */
    var currentQuery = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_conversation_new, container, false)
        binding.editTextHeader.addTextChangedListener(textWatcher)
        // Hide the banner ad while the search field has focus
        binding.editTextHeader.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) mediaSignalViewModel?.sendSignal(MediaSignalUnit.hideBanner())
            else mediaSignalViewModel?.sendSignal(MediaSignalUnit.showBanner())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContent(null)

        // The focus listener is already set in onCreateView, so this focus hides the banner as the
        // screen opens, and the keyboard is shown for typing at once.
        binding.editTextHeader.requestFocus()
        KeyboardUtil.forceShowKeyboard(context)
    }

    override fun onResume() {
        toolbarManager?.showUpButton()
        toolbarManager?.setTitle(getString(R.string.new_message))
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the binding is not held once the view is gone.
        _binding = null
    }

    override fun onInitialListContentReady(initial: MutableList<Any?>?) {
        super.onInitialListContentReady(initial)
        setShown()
    }

    /**
     * Left empty: the list starts with usersSection only, and search results come from the
     * network.
     */
    override fun loadInitialContentFromDatabase() {
    }

    override fun refreshAdapterState() {
        // Always forces the SHOWN state, whatever the section holds.
        setState(RecyclerViewFragment.STATE.SHOWN)
        refreshViewForState()
    }

    override fun makeInitialListContent(): List<Any> {
        return mutableListOf(usersSection)
    }

    override fun reportAnalytics() {
    }

    // Ignores results that arrive for a query the user has already changed
    private fun makeCallback(query: String): GuardedFragmentCallback<TinyUserList> {
        return object: GuardedFragmentCallback<TinyUserList>() {
            override fun onSuccess(content: TinyUserList?) {
                // Example: typing "al" then "ali" sends two requests. If the "al" reply arrives
                // after currentQuery became "ali", it is ignored. A null reply is also ignored.
                if(query == currentQuery && content != null) {
                    // Matching results are stored through UserDataProvider before the section
                    // shows them.
                    UserDataProvider().updateTinyUsers(content)
                    usersSection.update(content)
                }
            }
        }
    }

    private fun findUsers(query: String) {
        usersSection.setLoading()
        // Every non-blank text change sends its own request, and makeCallback filters out replies
        // for stale queries.
        RestApis.geniusAPI.searchUsersAutocomplete(query).enqueue(makeCallback(query))
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        when(item) {
            is SmallUserItem -> {
                // Leaves this screen, then opens the conversation route with the tapped item's id
                // as the "partner" param.
                NavigatorManager.goBack()
                val context = RouteContext.standard().apply {
                    setParam("partner", item.id.toString())
                }
                NavigatorManager.navigateTo(NavigatorManager.routeBuilder.newConversation(), context)
            }
        }
    }

    private val textWatcher = object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable?) {
            s?.toString()?.let {
                // Whitespace-only text counts as blank and clears the results. Non-blank text is
                // stored and searched as typed, without trimming.
                if(it.isNotBlank()) {
                    currentQuery = it
                    findUsers(it)
                    return
                }
            }
            currentQuery = ""
            usersSection.clear()
        }
    }
}
