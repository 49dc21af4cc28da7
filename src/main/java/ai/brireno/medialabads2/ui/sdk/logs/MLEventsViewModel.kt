/*
 * Turns one tag's event queue into a single numbered text. It keeps one listener registered on
 * whichever container matches selectedTag, and the container is looked up again on each call.
 */
package ai.brireno.medialabads2.ui.sdk.logs

import ai.brireno.medialabads2.BR
import ai.brireno.medialabads2.BrireNoAds
import ai.brireno.medialabads2.R
import ai.brireno.medialabads2.util.ObservableEventContainer
import ai.brireno.medialabads2.util.ObservableEvictingQueue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brireno.dynamic.DynamicViewModel
import java.util.Queue

internal class MLEventsViewModel : DynamicViewModel(R.layout.controller_events_item_layout) {

    override val variableId: Int = BR.obj
    private val mutableEvents = MutableLiveData<String>()
    private val liveEvents : LiveData<String> = mutableEvents

    private var selectedTag : String? = null

    private val listener  = object  : ObservableEvictingQueue.Observer<String> {
        override fun onChanged(newList: Queue<String>) {
            // A queue holding a and b becomes "1) a" and "2) b" joined by a blank line; postValue
            // lets the queue notify from any thread.
            mutableEvents.postValue(newList.mapIndexed { index, s ->  "${(index+1)}) $s" }.joinToString("\n\n"))
        }
    }

    init {
        getCurrentContainer()?.addObserver(listener)
    }
    fun getCurrentContainer() : ObservableEventContainer?{
       return selectedTag?.let { BrireNoAds.instance.brireNoAdsSdkManager?.globalEventContainer?.getOrInitContainer(it) }
    }
    fun getEvents() : LiveData<String> {
        return liveEvents
    }

    override fun onCleared() {
        getCurrentContainer()?.removeObserver(listener)
        super.onCleared()
    }

    fun showEventsForTag(tag: String) {
        // Detaching must come before the tag changes, because the container is found from
        // selectedTag; in the other order the old container keeps the listener.
        getCurrentContainer()?.removeObserver(listener)
        selectedTag = tag
        getCurrentContainer()?.addObserver(listener)
    }
}
