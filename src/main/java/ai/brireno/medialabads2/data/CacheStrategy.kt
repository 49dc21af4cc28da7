package ai.brireno.medialabads2.data

/**
 * How received bids join the bid cache: replace it or append to it.
 */
enum class CacheStrategy {
    REPLACE,
    APPEND
}
