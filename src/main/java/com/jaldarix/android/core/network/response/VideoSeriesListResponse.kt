/*
 * Named list type that lets a JSON array deserialize into VideoSeriesResponse items.
 */
package com.jaldarix.android.core.network.response

import com.jaldarix.android.core.network.model.VideoSeriesResponse

class VideoSeriesListResponse : ArrayList<VideoSeriesResponse>()
