/*
 * directExecutor runs each task at once on the calling thread.
 */
package checks

import java.util.concurrent.Executor

object FlowHelpers {
    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }
}
