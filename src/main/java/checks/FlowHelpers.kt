package checks

import java.util.concurrent.Executor

object FlowHelpers {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        if (!condition) throw IllegalStateException(message)
    }

    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }
}
