// Stands in for androidx.lifecycle's AbstractSavedStateViewModelFactory built with no arguments:
// only the creation with extras is supported, and it hands each ViewModel a saved-state handle.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class a_2 implements r1 {
  @Override
  public final o1_2 a(Class modelClass) {
    throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
  }

  @Override
  public final o1_2 b(Class modelClass, CreationExtras extras) {
    String key = (String) extras.get(ViewModelProvider.VIEW_MODEL_KEY);
    if (key == null) {
      throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
    }
    return d(key, modelClass, new f1_2());
  }

  public abstract o1_2 d(String key, Class modelClass, f1_2 handle);
}
