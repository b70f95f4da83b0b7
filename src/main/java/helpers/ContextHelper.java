package helpers;

import android.content.Context;

/**
 * Gives the orchestrator its application context.
 */
public final class ContextHelper {
  /**
   * Static and mutable: one value for the whole process, shared by every instance.
   */
  public static Object sharedValue;

  public final Context context;

  public ContextHelper(Context context) {
    this.context = context;
  }
}
