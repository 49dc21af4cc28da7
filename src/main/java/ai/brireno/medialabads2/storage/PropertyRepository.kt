package ai.brireno.medialabads2.storage

/**
 * Keeps string properties by key; saving null removes the property.
 */
interface PropertyRepository {
    fun saveProperty(key: String, value: String?)
    fun getProperty(key: String): String?
}
