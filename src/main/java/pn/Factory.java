package pn;

/**
 * A typed provider.
 */
public interface Factory<T> {
  T get();
}
