package com.jaldarix.android.core.network

/**
 * Every field defaults to null, so callers set only the parts that apply.
 */
class ResponseData<T>(
    val data: T? = null,
    val errorMessage: String? = null,
    val errorMessages: List<String>? = null,
    val exception: Exception? = null,
    val statusCode: Int? = null
) {
    /** True when the server answered 404: the thing asked for does not exist. */
    val isNotFound: Boolean get() = statusCode == 404
}
