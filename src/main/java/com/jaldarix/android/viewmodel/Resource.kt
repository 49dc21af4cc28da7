package com.jaldarix.android.viewmodel

/** A generic Kotlin data class to represent services' return values */
data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val message: String? = null,
    val throwable: Throwable? = null
) {
    /**
     * Only error sets message and throwable, and it always drops data, so a loading state can keep
     * earlier data while an error cannot.
     */
    companion object {

        /** Return a loading [Resource] with data */
        fun <T> loading(data: T?): Resource<T> =
            Resource(
                Status.LOADING,
                data = data,
                message = null,
                throwable = null
            )

        /** Return a successful [Resource] with data */
        fun <T> success(data: T?): Resource<T> =
            Resource(Status.SUCCESS, data = data, message = null, throwable = null)

        /** Return [Resource] with error message */
        fun <T> error(msg: String, throwable: Throwable? = null): Resource<T> =
            Resource(Status.ERROR, data = null, message = msg, throwable = throwable)
    }
}
