package ai.brireno.medialabads2.data

/** [SharedPreferences] field name for pub or app unique id */
internal const val USER_PREF_KEY_PUB_UID = "ai.brireno.pub_uid"
/** [SharedPreferences] field name for app user's gender */
internal const val USER_PREF_KEY_GENDER = "ai.brireno.gender"
/** [SharedPreferences] field name for app user's age */
internal const val USER_PREF_KEY_AGE = "ai.brireno.age"
/** [SharedPreferences] field name for app user's email */
internal const val USER_PREF_KEY_EMAIL = "ai.brireno.email_address"
/** [SharedPreferences] field name for app user's phone */
internal const val USER_PREF_KEY_PHONE = "ai.brireno.phone_number"
