/*
 * Keeps one coroutine scope per fragment, created on first request; its coroutines run on the main
 * thread, and a failing child leaves its siblings running.
 */
package flow;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The fragments' coroutine scopes.
 */
public final class FlowHelpers {
  /**
   * Weak keys release an entry once its fragment is garbage collected.
   */
  private static final Map<Fragment, CoroutineScope> SCOPES = new WeakHashMap<>();

  private FlowHelpers() {}

  /** The fragment's scope: its coroutines run on the main thread. */
  public static CoroutineScope scopeOf(Fragment fragment) {
    // The lock makes concurrent first calls for a fragment share one scope.
    synchronized (SCOPES) {
      CoroutineScope scope = SCOPES.get(fragment);
      if (scope == null) {
        Handler main = new Handler(Looper.getMainLooper());
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(main::post)));
        SCOPES.put(fragment, scope);
      }
      return scope;
    }
  }
}
