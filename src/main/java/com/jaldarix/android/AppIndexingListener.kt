package com.jaldarix.android

import com.google.firebase.appindexing.Action

/**
 * The Listener interface for callback when we want to index deeplinks
 */
interface AppIndexingListener {
    /**
     * Used if we want to add the view action to the content recently viewed by the user
     *
     * @param viewAction - The ViewAction created from either an annotation, or web content
     */
    fun onAppIndexableContentStart(viewAction: Action)

    /**
     * Used if we want to remove the view action from the content recently viewed by the user
     *
     * @param viewAction - The ViewAction created from either an annotation, or web content
     */
    fun onAppIndexableContentEnd(viewAction: Action)

}
