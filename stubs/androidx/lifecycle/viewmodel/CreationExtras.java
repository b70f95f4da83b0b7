// Stands in for androidx.lifecycle's CreationExtras: what a factory is told about one creation.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationExtras {
  public final Map<String, Object> map = new LinkedHashMap<>();

  public Object get(String key) {
    return map.get(key);
  }
}
