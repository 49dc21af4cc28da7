/*
 * Backs a data-bound item where the user types an email and a phone number and sees recent SDK
 * events. The text-change callbacks only buffer input, and updateMail or updatePhone must be
 * called to push it to BrireNoAds. An observer is registered on the shared event container at
 * construction and removed in onCleared. It turns each new queue into display text published
 * through events.
 */
package ai.brireno.medialabads2.ui.sdk.lr

import ai.brireno.medialabads2.BR
import ai.brireno.medialabads2.BrireNoAds
import ai.brireno.medialabads2.BrireNoAdsSdkManager
import ai.brireno.medialabads2.R
import ai.brireno.medialabads2.util.ObservableEvictingQueue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brireno.dynamic.DynamicViewModel
import java.util.Queue

internal class SelmeMexEventsViewModel : DynamicViewModel(R.layout.selmemex_events_item_layout) {
    override fun getVariableId(): Int = BR.obj

    var emailText: String? = null
    var phoneText: String? = null

    fun mailTextChange(s: CharSequence, start: Int, before: Int, count: Int) {
        emailText = s.toString()
    }

    fun phoneTextChange(s: CharSequence, start: Int, before: Int, count: Int) {
        phoneText = s.toString()
    }

    fun updateMail() {
        // Null or empty input is stored as null, never as an empty string.
        BrireNoAds.instance.userEmail = emailText.takeUnless { it.isNullOrEmpty() }
    }

    fun updatePhone() {
        BrireNoAds.instance.userPhone = phoneText.takeUnless { it.isNullOrEmpty() }
    }


    private val mutableEvents = MutableLiveData<String>()
    val events = mutableEvents as LiveData<String>

    fun eventContainer() =
        BrireNoAdsSdkManager.instance.globalEventContainer.getOrInitContainer<String>("LREventContainer")


    // Publishes only the five most recent events
    private val listener = object : ObservableEvictingQueue.Observer<String> {
        override fun onChanged(newList: Queue<String>) {
            val res = newList
                .asSequence()
                .let { if (newList.size > 5) it.drop(newList.size - 5) else it }
                .mapIndexed { index, event -> "$index: $event" }
                .joinToString(separator = "\n\n")
            // postValue can be called from any thread, and if several values arrive before
            // dispatch, only the latest is delivered.
            mutableEvents.postValue(res)
        }
    }

    init {
        // If the container is null, no observer is attached and events keeps no value.
        eventContainer()?.addObserver(listener)
    }

    override fun onCleared() {
        BrireNoAdsSdkManager.instance.globalEventContainer.getOrInitContainer<String>("LREventContainer")?.removeObserver(listener)
        super.onCleared()
    }
}
