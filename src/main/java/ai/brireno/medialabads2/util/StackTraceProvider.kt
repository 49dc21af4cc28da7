/*
 * Exposes a list of stack-trace frames as a read-only property.
 */
package ai.brireno.medialabads2.util

interface StackTraceProvider {
    val stackTrace: List<StackTraceElement>
}
