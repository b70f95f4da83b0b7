// Stands in for lifecycle-runtime-ktx's lifecycleScope as the shipped code names it (served only as
// an Android archive): r(owner) is the owner's lifecycleScope, on the main thread and cancelled when
// the owner is destroyed.
package x;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

import y.h_2;

public final class r_2 {
    private static final Map<LifecycleOwner, CoroutineScope> SCOPES = new WeakHashMap<>();

    private r_2() {
    }

    public static synchronized CoroutineScope r(LifecycleOwner owner) {
        CoroutineScope scope = SCOPES.get(owner);
        if (scope == null) {
            // This main executor always posts; lifecycleScope uses Dispatchers.Main.immediate,
            // which runs at once on the main thread.
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                    .plus(ExecutorsKt.from(h_2.V())));
            SCOPES.put(owner, scope);
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                CoroutineScopeKt.cancel(scope, null);
            } else {
                owner.getLifecycle().addObserver(new CancelOnDestroy(scope));
            }
        }
        return scope;
    }

    public static final class CancelOnDestroy implements LifecycleObserver {
        private final CoroutineScope scope;

        CancelOnDestroy(CoroutineScope scope) {
            this.scope = scope;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
