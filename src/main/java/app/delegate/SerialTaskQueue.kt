package app.delegate

import callbacks.TaskRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs its tasks on [executor] one after another, each once the one before has finished. */
class SerialTaskQueue(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.offer(TaskRunnable(8, command, this))
        // Start only when idle; otherwise the task waits its turn in the deque.
        if (active == null) {
            scheduleNext()
        }
    }

    @Synchronized
    fun scheduleNext() {
        // An empty deque gives null, which marks the queue idle again.
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
