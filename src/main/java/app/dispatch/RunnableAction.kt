package app.dispatch

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.behavior.SwipeDismissBehavior
import java.util.concurrent.Executor

class RunnableAction : Runnable {

    /**
     * kind selects the branch in run(); target and data hold different types for each constructor.
     */
    val kind: Int
    var done = false
    val target: Any
    val data: Any

    constructor(behavior: SwipeDismissBehavior<*>, view: View, done: Boolean) {
        kind = 2
        this.done = done
        target = view
        data = behavior
    }

    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) {
        kind = 1
        target = registry
        data = event
    }

    constructor(owner: SerialExecutor, executor: Executor) {
        kind = 0
        this.done = false
        target = executor
        data = owner
    }

    override fun run() {
        when (kind) {
            // dispatches the lifecycle event only once
            1 -> {
                // done makes a repeated run() a no-op, so the event is never delivered twice.
                if (!done) {
                    (target as LifecycleRegistry).handleLifecycleEvent(data as Lifecycle.Event)
                    done = true
                }
            }
            // Kind 0 does no work itself; it only hands a new task to the stored executor each
            // time it runs.
            0 -> (target as Executor).execute(androidx.activity.b_2(this, 5))
            else -> {
                // keeps re-posting itself while the drag helper is still settling
                val helper = (data as SwipeDismissBehavior<*>).viewDragHelper
                // When the helper is absent or has finished settling, nothing is reposted and the
                // loop stops; a dismissing settle then tells the listener.
                val behavior = data as SwipeDismissBehavior<*>
                if (helper != null && helper.g()) {
                    i1.l0_2.m(target as View, this)
                } else if (done && behavior.listener != null) {
                    behavior.listener.onDismiss(target as View)
                }
            }
        }
    }
}
