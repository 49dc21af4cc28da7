/*
 * Looks up a declared method by class and method name through reflection, makes it accessible and
 * passes the class and method to a block. Any exception from the lookup or from the block is
 * reported and handed to errorBlock instead of propagating. Each of the three toggles resolves one
 * method of the same named class and invokes it with its single argument.
 */
package com.jaldarix.android

import com.jaldarix.android.reporting.ErrorReporter
import java.lang.reflect.Method

internal class Utils {
    companion object {

        @JvmStatic
        fun withReflectedMethod(
            className: String,
            methodName: String,
            parameterTypes: Array<Class<*>>,
            errorBlock: (Throwable) -> Unit = {},
            block: (Pair<Class<*>, Method>) -> Unit
        ) {
            try {
                val clazz: Class<*> = Class.forName(className)
                val method: Method =
                    clazz.getDeclaredMethod(methodName, *parameterTypes)
                // This is needed to invoke non-public methods, and getDeclaredMethod does not
                // search superclasses.
                method.isAccessible = true
                // Exceptions thrown inside block, including those wrapped by invoke, are caught
                // below as well.
                block(clazz to method)
            } catch (e: Exception) {
                ErrorReporter.report(e, "onReflected")
                // The error is reported first, then errorBlock runs, which by default does
                // nothing.
                errorBlock(e)
            }
        }

        /***
         * Enable BrireNo Ads internal logs
         */
        @JvmStatic
        fun enableBrireNoAdsLogs(enabled: Boolean) {
            withReflectedMethod(
                "ai.brireno.medialabads2.util.a",
                "l",
                arrayOf(Boolean::class.javaPrimitiveType!!)
            ) { (clazz, method) ->
                method.invoke(clazz, enabled)
            }
        }

        /***
         * Enable test header
         */
        @JvmStatic
        fun enableTestHeader(header: String) {
            withReflectedMethod(
                "ai.brireno.medialabads2.util.a",
                "h",
                arrayOf(String::class.java)
            ) { (clazz, method) ->
                method.invoke(clazz, header)
            }
        }

        /***
         * Toggle fcap bypass
         */
        @JvmStatic
        fun enableFcapBypass(enabled: Boolean) {
            withReflectedMethod(
                "ai.brireno.medialabads2.util.a",
                "f",
                arrayOf(Boolean::class.javaPrimitiveType!!)
            ) { (clazz, method) ->
                method.invoke(clazz, enabled)
            }
        }
    }


}
