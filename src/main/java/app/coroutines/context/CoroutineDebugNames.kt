/*
 * Builds fixed names for coroutine debugging: a creation-stack label, a synthetic stack frame
 * carrying that label, and two class names looked up by reflection, each falling back to a literal
 * string if the lookup throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.context

import app.recycler.FontProviderResolver
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object CoroutineDebugNames {
    const val DEBUG_MODE: Int = 0

    /**
     * The result is "_COROUTINE." followed by the simple name of FontProviderResolver.
     */
    private val CREATION_STACK_TRACE_LABEL = "_COROUTINE.".plus(FontProviderResolver::class.java.simpleName)

    // Synthetic stack frame carrying the coroutine label and the location of this initializer
    private val ARTIFICIAL_FRAME = Exception().stackTrace[0].let { element ->
        StackTraceElement(CREATION_STACK_TRACE_LABEL, "_", element.fileName, element.lineNumber)
    }

    private val BASE_CONTINUATION_CLASS_NAME = runCatching { BaseContinuationImpl::class.java.canonicalName }
        .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

    private val STACK_TRACE_RECOVERY_CLASS_NAME = runCatching { CoroutineDebugNames::class.java.canonicalName }
        .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
}
