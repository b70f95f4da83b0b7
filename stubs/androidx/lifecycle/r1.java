// Stands in for androidx.lifecycle's ViewModelProvider.Factory as the shipped code names it:
// a(Class) and b(Class, CreationExtras) make the ViewModel.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface r1 extends ViewModelProvider.Factory {
  <T extends o1_2> T a(Class<T> modelClass);

  <T extends o1_2> T b(Class<T> modelClass, CreationExtras extras);

  @Override
  @SuppressWarnings("unchecked")
  default <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) a((Class) modelClass);
  }

  @Override
  @SuppressWarnings("unchecked")
  default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
    return (T) b((Class) modelClass, extras);
  }
}
