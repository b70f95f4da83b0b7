/*
 * Closeable that is also a lifecycle observer: close runs on ON_DESTROY, and it is declared
 * without IOException so callers need not catch one.
 */
package lifecycle.executor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.o_2;

import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, o_2 {
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}
