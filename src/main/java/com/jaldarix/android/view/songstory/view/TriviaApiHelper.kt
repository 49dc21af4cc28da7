/*
 * Submits a chosen trivia answer to the Genius API and reports the vote results back through
 * eventListener. handle unpacks SubmitTriviaAnswer into getTriviaResults, which enqueues the call
 * asynchronously. Only a response whose body carries a results map produces a TriviaResponse
 * event, while network failures and missing results are just logged.
 */
package com.jaldarix.android.view.songstory.view

import com.jaldarix.android.model.SongStoryAnswerResults
import com.jaldarix.android.core.network.service.GeniusAPI
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.SongStoryAnswerRequest
import com.jaldarix.android.view.songstory.SongStoryTriviaApiAction
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class TriviaApiHelper {

    private val geniusApi: GeniusAPI
        get() = RestApis.geniusAPI

    sealed class Event {
        class TriviaResponse(val results: Map<String, String>) : Event()
    }

    /**
     * No-op by default, so results are dropped until a listener is assigned.
     */
    var eventListener : (Event) -> Unit = {  }

    fun handle(action : SongStoryTriviaApiAction) {
        when (action) {
            is SongStoryTriviaApiAction.SubmitTriviaAnswer -> getTriviaResults(action.foregroundId, action.key)
        }
    }

    fun getTriviaResults(foregroundId : String, key : String) {
        val requestPayload = SongStoryAnswerRequest(key)
        // enqueue returns at once, and the event fires later from this callback.
        geniusApi.submitSongStoryAnswer(foregroundId, requestPayload).enqueue(object : Callback<SongStoryAnswerResults> {
            override fun onFailure(call: Call<SongStoryAnswerResults>?, t: Throwable?) {
                Timber.d("Unable to request trivia results: ${t?.message}")
            }

            override fun onResponse(call: Call<SongStoryAnswerResults>?, response: Response<SongStoryAnswerResults>?) {
                // The results are copied into a fresh HashMap before being handed out. An HTTP
                // error response has a null body, so it reaches the logging branch and sends no
                // event.
                val resultsMap = HashMap<String, String>()
                response?.body()?.results?.let {
                    resultsMap.putAll(it)
                    eventListener(Event.TriviaResponse(resultsMap))
                } ?: run {
                    Timber.d("Unable to request trivia results: result map is empty")
                }
            }
        })
    }
}
