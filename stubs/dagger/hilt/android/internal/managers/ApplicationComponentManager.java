// Stands in for hilt-android's ApplicationComponentManager: builds the application's component
// once, on first use.
package dagger.hilt.android.internal.managers;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {
  private Object component;
  private final ComponentSupplier componentCreator;

  public ApplicationComponentManager(ComponentSupplier componentCreator) {
    this.componentCreator = componentCreator;
  }

  @Override
  public synchronized Object generatedComponent() {
    if (component == null) {
      component = componentCreator.get();
    }
    return component;
  }
}
