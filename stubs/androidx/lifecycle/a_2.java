// Stands in for androidx.lifecycle's AbstractSavedStateViewModelFactory as the shipped code names it:
// d makes each ViewModel with its key and a saved-state handle of its own.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class a_2 implements r1 {
  @Override
  public final o1_2 a(Class modelClass) {
    return d(modelClass.getName(), modelClass, new SavedStateHandle());
  }

  @Override
  public final o1_2 b(Class modelClass, CreationExtras extras) {
    Object key = extras.get(ViewModelProvider.VIEW_MODEL_KEY);
    return key == null ? a(modelClass) : d((String) key, modelClass, new SavedStateHandle());
  }

  public abstract o1_2 d(String key, Class modelClass, SavedStateHandle handle);
}
