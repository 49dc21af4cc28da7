/*
 * List of video lists, deserialized from a JSON array by Gson.
 */
package com.jaldarix.android.network.response

class SeriesListResponse : ArrayList<VideoListResponse>()
