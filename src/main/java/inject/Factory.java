package inject;

/**
 * Hands out one registered value each time it is asked.
 */
public interface Factory {
  /**
   * Whether repeated calls return the same object is up to the implementation.
   */
  Object get();
}
