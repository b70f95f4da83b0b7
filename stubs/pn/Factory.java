// Stands in for Dagger's Factory as the shipped code names it: a provider of one binding.
package pn;

public interface Factory<T> {
  T get();
}
