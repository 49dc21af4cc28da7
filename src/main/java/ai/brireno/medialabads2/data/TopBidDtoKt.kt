/*
 * Maps a nullable AnaBid to TopBidDto; a null receiver yields all-null fields.
 */
package ai.brireno.medialabads2.data

internal fun AnaBid?.toTopBidDto() = TopBidDto(
    value = this?.value,
    bidderName = this?.bidderName,
    bidID = this?.id,
)
