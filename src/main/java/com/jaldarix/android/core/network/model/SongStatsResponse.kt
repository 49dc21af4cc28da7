/*
 * Holds counts and a hot flag exposed through AnySongStats. unreviewedAnnotations, read from
 * unreviewed_annotations, is the one field outside that interface.
 */
package com.jaldarix.android.core.network.model

import com.jaldarix.android.core.model.interfaces.AnySongStats
import com.google.gson.annotations.SerializedName

class SongStatsResponse : AnySongStats {
    override var pageviews: Int = 0
    override var contributors: Int = 0
    override var concurrents: Int = 0
    @SerializedName("unreviewed_annotations")
    var unreviewedAnnotations: Int = 0
    override var hot: Boolean = false
}
