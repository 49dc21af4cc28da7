/*
 * Mutable contract for whether content is sponsored and the sponsor's image, style, link and
 * phrase.
 */
package com.jaldarix.android.model.interfaces

interface AnySponsorship {
    var sponsored: Boolean
    var sponsorImageStyle: String
    var sponsorImage: String
    var sponsorLink: String
    var sponsorPhrase: String
}
