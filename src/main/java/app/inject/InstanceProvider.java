package app.inject;

/**
 * A provider inside the activity and ViewModel components.
 */
public interface InstanceProvider {
  /**
   * Each call may build anew; CachingProvider and SingleCachingProvider keep the first value.
   */
  Object get();
}
