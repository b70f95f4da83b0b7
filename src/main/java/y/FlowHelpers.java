package y;

/**
 * Null checks of injected values.
 */
public final class FlowHelpers {
  private FlowHelpers() {}

  public static void checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
