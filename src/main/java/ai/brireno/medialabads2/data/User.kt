/*
 * Mutable holder of user identity and profile; gender defaults to NONE, every other field to null.
 */
package ai.brireno.medialabads2.data

data class User(
    internal var uid: String? = null,
    internal var publisherUid: String? = null,
    internal var gender: UserGender = UserGender.NONE,
    internal var age: Int? = null,
    internal var email: String? = null,
    internal var phone: String? = null
)
