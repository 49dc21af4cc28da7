package com.jaldarix.android.core.network

/**
 * Every field defaults to null, so callers set only the parts that apply.
 */
class ResponseData<T>(
    val data: T? = null,
    val errorMessage: String? = null,
    val errorMessages: List<String>? = null,
    val exception: Exception? = null
)
