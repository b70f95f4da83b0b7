// Stands in for androidx.lifecycle's ViewModelProvider: finds a ViewModel in the store or has the
// factory make it, keyed by class name.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider {
  public static final String VIEW_MODEL_KEY = "viewModelKey";

  public interface Factory {
    <T extends ViewModel> T create(Class<T> modelClass);

    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
      return create(modelClass);
    }
  }

  private final ViewModelStore store;
  private final Factory factory;

  public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
    this(owner.getViewModelStore(), factory);
  }

  public ViewModelProvider(ViewModelStore store, Factory factory) {
    this.store = store;
    this.factory = factory;
  }

  public <T extends ViewModel> T get(Class<T> modelClass) {
    // The key is the bare class name. Androidx puts a default-key prefix before the canonical
    // name.
    return get(modelClass.getName(), modelClass);
  }

  public <T extends ViewModel> T get(String key, Class<T> modelClass) {
    ViewModel existing = store.get(key);
    if (modelClass.isInstance(existing)) {
      return modelClass.cast(existing);
    }
    CreationExtras extras = new CreationExtras();
    extras.map.put(VIEW_MODEL_KEY, key);
    T viewModel = factory.create(modelClass, extras);
    store.put(key, viewModel);
    return viewModel;
  }
}
