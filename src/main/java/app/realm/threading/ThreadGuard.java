package app.realm.threading;

import android.os.Looper;

import io.realm.internal.a_2;

/**
 * Throws an exception when the calling code is determined to be on an
 * IntentService thread or a thread without a looper.
 */
public final class ThreadGuard implements a_2 {

  public final Looper looper;
  public final boolean isIntentServiceThread;

  /**
   * The looper and thread name are read here, so a() judges the constructing thread, not the
   * caller's.
   */
  public ThreadGuard() {
    this.looper = Looper.myLooper();
    String threadName = Thread.currentThread().getName();
    this.isIntentServiceThread = (threadName != null && threadName.startsWith("IntentService["));
  }

  /**
   * The looper check comes first, so a looper-less IntentService thread reports the looper
   * message. A null propertyName gives an empty message.
   */
  @Override public final void a(String propertyName) {
    if (looper == null) {
      throw new IllegalStateException(propertyName != null
          ? propertyName.concat(" Realm cannot be automatically updated on a thread without a looper.") : "");
    }

    if (isIntentServiceThread) {
      throw new IllegalStateException(propertyName != null
          ? propertyName.concat(" Realm cannot be automatically updated on an IntentService thread.") : "");
    }
  }
}
