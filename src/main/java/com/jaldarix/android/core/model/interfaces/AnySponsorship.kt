/*
 * Mutable sponsor details: whether content is sponsored, plus image, image style, link and phrase.
 */
package com.jaldarix.android.core.model.interfaces

interface AnySponsorship {
    var sponsored: Boolean
    var sponsorImageStyle: String?
    var sponsorImage: String?
    var sponsorLink: String?
    var sponsorPhrase: String?
}
