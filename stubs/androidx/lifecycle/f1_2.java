// Stands in for androidx.lifecycle's SavedStateHandle as the shipped code names it: the saved
// values of one ViewModel, by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class f1_2 {
  public final Map<String, Object> regular = new LinkedHashMap<>();
}
