// Stands in for hilt-android's ComponentSupplier: makes the application's component.
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
  Object get();
}
