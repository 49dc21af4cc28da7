package com.jaldarix.android.ads

import com.jaldarix.android.core.model.node.Node

/**
 * THIS CACHE HOLDS ONE AD VIEW ITEM PER IDENTIFIER AND NEVER REMOVES ONE.
 */
@Deprecated("To be removed on ml-sdk feed ads integration")
class AdCache {

    private val adViewItems = HashMap<String, AdViewItem>()

    // RETURNS THE AD VIEW ASSOCIATED WITH THIS IDENTIFIER, CREATING ONE IF NEEDED
    fun get(identifier: String, adPlacement: AdPlacement,
            contentUrl: String) = get(identifier, adPlacement, contentUrl, true)
    fun get(identifier: String, node: Node,
            contentUrl: String) = get(identifier, node, contentUrl, true)

    /**
     * A NULL REQUEST RETURNS NULL BEFORE THE LOOKUP, SO AN AD ALREADY CACHED FOR THIS IDENTIFIER
     * IS NOT RETURNED IN THAT CASE.
     */
    private fun getOrCreate(identifier: String, request: AdRequest?, create: Boolean): AdViewItem? {
        request ?: return null
        val existing = adViewItems[identifier]
        if (existing != null) {
            // AD ALREADY EXISTS FOR THIS IDENTIFIER
            return existing
        }
        if (!create) {
            return null
        }
        // AD CAN BE CREATED FOR THIS IDENTIFIER
        val adViewItem = AdViewItem(request)
        // THE FIRST REQUEST FOR AN IDENTIFIER IS KEPT; LATER REQUESTS FOR IT ARE BUILT BUT
        // IGNORED.
        adViewItems[identifier] = adViewItem
        return adViewItem
    }

    fun get(identifier: String, node: Node?, contentUrl: String, create: Boolean): AdViewItem? {
        node ?: return null
        val request = AdRequestFactory.getInstance().buildAdRequest(node, contentUrl)
        return getOrCreate(identifier, request, create)
    }

    // RETURN EXISTING AD VIEW IF ONE HAS ALREADY BEEN CREATED, OTHERWISE CREATE ONE IF ALLOWED
    fun get(identifier: String, adPlacement: AdPlacement, contentUrl: String, create: Boolean): AdViewItem? {
        // THE REQUEST IS BUILT ON EVERY CALL, EVEN WHEN A CACHED ITEM WILL BE RETURNED.
        val request = AdRequestFactory.getInstance().buildAdRequest(adPlacement, contentUrl)
        return getOrCreate(identifier, request, create)
    }

    companion object {
        const val KEY_SEARCH = "search"
    }
}
