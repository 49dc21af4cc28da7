/*
 * Finds a class and its declared method by name, makes the method accessible and passes the pair
 * to block; any exception is logged and sent to errorBlock.
 */
package ai.brireno.medialabads2.util

import android.util.Log
import java.lang.reflect.Method
import kotlin.Pair
import kotlin.to

internal fun withReflectedMethod(
    className: String,
    methodName: String,
    parameterTypes: Array<Class<*>>,
    errorBlock: (Throwable) -> Unit = {},
    block: (Pair<Class<*>, Method>) -> Unit
) {
    try {
        val clazz = Class.forName(className)
        val method = clazz.getDeclaredMethod(methodName, *parameterTypes)
        method.isAccessible = true
        val pair = clazz to method
        // Exceptions thrown by block itself are also caught below and reach errorBlock.
        block.invoke(pair)
    } catch (ex: Exception) {
        Log.e("onReflected", ex.message.toString())
        errorBlock.invoke(ex)
    }
}
