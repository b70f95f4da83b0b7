// Stands in for androidx.lifecycle's ViewModelProvider.Factory as the shipped code names it:
// a(Class) and b(Class, CreationExtras) make the ViewModel.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface r1 extends ViewModelProvider.Factory {
  o1_2 a(Class modelClass);

  o1_2 b(Class modelClass, CreationExtras extras);

  @Override
  @SuppressWarnings("unchecked")
  default <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) a(modelClass);
  }

  @Override
  @SuppressWarnings("unchecked")
  default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
    return (T) b(modelClass, extras);
  }
}
