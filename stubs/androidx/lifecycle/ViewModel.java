// Stands in for androidx.lifecycle's ViewModel: holds closeables that are closed when it is cleared.
package androidx.lifecycle;

import java.util.LinkedHashSet;

public abstract class ViewModel {
  private final LinkedHashSet<AutoCloseable> closeables = new LinkedHashSet<>();
  private volatile boolean cleared;

  public void addCloseable(AutoCloseable closeable) {
    if (cleared) {
      closeQuietly(closeable);
      return;
    }
    synchronized (closeables) {
      closeables.add(closeable);
    }
  }

  protected void onCleared() {
  }

  final void clear() {
    cleared = true;
    synchronized (closeables) {
      for (AutoCloseable closeable : closeables) {
        closeQuietly(closeable);
      }
      closeables.clear();
    }
    onCleared();
  }

  private static void closeQuietly(AutoCloseable closeable) {
    try {
      closeable.close();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
