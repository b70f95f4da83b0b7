// Stands in for androidx.lifecycle's ViewModel as the shipped code names it: b holds the
// closeables that are closed when the ViewModel is cleared.
package androidx.lifecycle;

import java.io.Closeable;
import java.util.LinkedHashSet;

public abstract class o1_2 extends ViewModel {
  public final LinkedHashSet b = new LinkedHashSet();

  public o1_2() {
    addCloseable(() -> {
      synchronized (b) {
        for (Object closeable : b) {
          ((Closeable) closeable).close();
        }
      }
    });
  }
}
