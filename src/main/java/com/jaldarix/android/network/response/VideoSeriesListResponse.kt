/*
 * Concrete ArrayList subtype letting Gson read a JSON array of series responses.
 */
package com.jaldarix.android.network.response

import com.jaldarix.android.core.network.model.VideoSeriesResponse

class VideoSeriesListResponse : ArrayList<VideoSeriesResponse>()
