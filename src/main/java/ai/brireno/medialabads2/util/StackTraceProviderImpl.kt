package ai.brireno.medialabads2.util

/**
 * The calling thread's current stack.
 */
class StackTraceProviderImpl : StackTraceProvider {
    override val stackTrace: List<StackTraceElement>
        get() = Thread.currentThread().stackTrace.toList()
}
