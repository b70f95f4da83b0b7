package app.dispatch

import java.util.ArrayDeque
import java.util.concurrent.Executor

// A serial executor: tasks run one at a time, each handed to the executor once the previous ends.
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active = false

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(command)
        // Only a task arriving while idle starts a run. Later ones wait in the queue for runNext.
        if (!active) {
            active = true
            RunnableAction(this, executor).run()
        }
    }

    fun runNext() {
        val next = synchronized(this) { tasks.poll() }
        // finally keeps the chain going even when a task throws.
        try {
            next?.run()
        } finally {
            synchronized(this) {
                // Done under the lock execute takes, so a task added meanwhile either runs next or
                // finds active still true.
                if (tasks.isEmpty()) active = false else RunnableAction(this, executor).run()
            }
        }
    }
}
