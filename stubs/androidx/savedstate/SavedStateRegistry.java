// Stands in for androidx.savedstate's SavedStateRegistry (served only as an Android archive): the
// state a component restores, handed out once per key, and the providers that save it.
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistry {
  public interface SavedStateProvider {
    Bundle saveState();
  }

  private final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
  private Bundle restoredState;

  /** Takes the state saved by the previous instance, as the owner does when it is created. */
  public void performRestore(Bundle savedState) {
    restoredState = savedState == null ? null : new Bundle(savedState);
  }

  public Bundle consumeRestoredStateForKey(String key) {
    if (restoredState == null) {
      return null;
    }
    Bundle result = restoredState.getBundle(key);
    restoredState.remove(key);
    if (restoredState.isEmpty()) {
      restoredState = null;
    }
    return result;
  }

  public void registerSavedStateProvider(String key, SavedStateProvider provider) {
    if (providers.containsKey(key)) {
      throw new IllegalArgumentException("a provider is already registered under " + key);
    }
    providers.put(key, provider);
  }
}
