package ai.brireno.medialabads2.data

import ai.brireno.medialabads2.BrireNoAdsSdkManager

/**
 * Class grouping various user properties
 */
class UserProperties {

    /** A proprietary id assigned to this User by the App */
    var publisherUid: String? = null
        set(value) {
            // Every setter marks its property pending, even when assigning null or an unchanged
            // value. That lets a null be forwarded to clear the stored value.
            pendingUid = true
            field = value
        }
    internal var pendingUid: Boolean = false

    /** App User's age */
    var age: Int? = null
        set(value) {
            pendingAge = true
            field = value
        }
    internal var pendingAge: Boolean = false

    /** App User's gender */
    var gender: UserGender? = null
        set(value) {
            pendingGender = true
            field = value
        }
    internal var pendingGender: Boolean = false

    /** App User's email */
    var email: String? = null
        set(value) {
            pendingEmail = true
            field = value
        }
    internal var pendingEmail: Boolean = false

    /** App User's phone number */
    var phone: String? = null
        set(value) {
            pendingPhone = true
            field = value
        }
    internal var pendingPhone: Boolean = false

    /** List of other App URLs eligible to display the same kind of advertised content */
    var appUrls: List<String>? = null
        set(value) {
            pendingAppUrls = true
            field = value
        }
    internal var pendingAppUrls: Boolean = false

    /** The URL which the user is viewing content within */
    var currentContentUrl: String? = null
        set(value) {
            pendingCurrentUrl = true
            field = value
        }
    internal var pendingCurrentUrl: Boolean = false

    companion object {

        /**
         * Passes all the pending properties into the provided SDK manager;
         * age and gender are only passed when non-null
         *
         * @param sdk target Ads SDK manager where properties will be passed
         */
        internal fun UserProperties.setProps(sdk: BrireNoAdsSdkManager) {
            // setProps never clears the pending flags, so calling it again passes the same values
            // again.
            if (pendingUid) sdk.setPublisherUid(publisherUid)
            // A pending age or gender that is null is skipped rather than forwarded. Uid, email,
            // phone and URLs are passed even when null.
            age?.let { age -> if (pendingAge) sdk.setUserAge(age) }
            gender?.let { gender -> if (pendingGender) sdk.setUserGender(gender) }
            if (pendingEmail) sdk.setUserEmail(email)
            if (pendingPhone) sdk.setUserPhone(phone)
            if (pendingAppUrls) sdk.setAppContentUrls(appUrls)
            if (pendingCurrentUrl) sdk.setCurrentContentUrl(currentContentUrl)
        }
    }
}
