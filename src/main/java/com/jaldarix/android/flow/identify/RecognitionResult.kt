package com.jaldarix.android.flow.identify

/**
 * Result of a single recognition call.
 *
 * Every variant carries [autoRetries], the number of automatic retries.
 */
sealed interface RecognitionResult {
    /**
     * Starts at 0 in every variant unless set through withAutoRetries.
     */
    val autoRetries: Int

    /**
     * Returns a copy of the same variant with only autoRetries replaced; the receiver is
     * unchanged.
     */
    fun withAutoRetries(count: Int): RecognitionResult

    data class Match(
        val title: String,
        val artist: String?,
        val matchScore: Int? = null,
        val appleMusicId: String? = null,
        override val autoRetries: Int = 0,
    ) : RecognitionResult {
        /**
         * The narrowed return type keeps a Match typed as Match, so callers need no cast.
         */
        override fun withAutoRetries(count: Int): Match = copy(autoRetries = count)
    }

    /** Provider found no match. */
    data class NoMatch(
        val statusCode: Int? = null,
        override val autoRetries: Int = 0,
    ) : RecognitionResult {
        override fun withAutoRetries(count: Int): NoMatch = copy(autoRetries = count)
    }

    /** Recognition failed with an optional status code and reason. */
    data class Error(
        val statusCode: Int? = null,
        val reason: String? = null,
        override val autoRetries: Int = 0,
    ) : RecognitionResult {
        override fun withAutoRetries(count: Int): Error = copy(autoRetries = count)
    }
}
