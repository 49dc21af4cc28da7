/*
 * Named list type that lets a JSON array deserialize into VideoListResponse items.
 */
package com.jaldarix.android.core.network.response

class SeriesListResponse : ArrayList<VideoListResponse>()
