// Stands in for androidx.lifecycle's AbstractSavedStateViewModelFactory: create(key, class, handle)
// makes each ViewModel with its key and a saved-state handle of its own.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class AbstractSavedStateViewModelFactory implements r1 {
  @Override
  public final o1_2 a(Class modelClass) {
    // Every handle starts empty here. Androidx restores it from saved state.
    return create(modelClass.getName(), modelClass, new SavedStateHandle());
  }

  @Override
  public final o1_2 b(Class modelClass, CreationExtras extras) {
    Object key = extras.get(ViewModelProvider.VIEW_MODEL_KEY);
    return key == null ? a(modelClass) : create((String) key, modelClass, new SavedStateHandle());
  }

  public abstract o1_2 create(String key, Class modelClass, SavedStateHandle handle);
}
