/*
 * Immutable value object grouping a concurrency limit, an enabled flag and an executor; two
 * configs are equal when all three match, the executor compared through AppGlobals.areEqual.
 */
package lifecycle.executor;

import java.util.Arrays;
import java.util.concurrent.Executor;

import globals.AppGlobals;

public final class ExecutionConfig {
  public final int maxConcurrency;
  public final boolean enabled;
  public final Executor executor;

  public ExecutionConfig(int maxConcurrency, boolean enabled, Executor executor) {
    this.maxConcurrency = maxConcurrency;
    this.enabled = enabled;
    this.executor = executor;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof ExecutionConfig))
      return false;
    else {
      ExecutionConfig config = (ExecutionConfig) other;
      return maxConcurrency == config.maxConcurrency && enabled == config.enabled && AppGlobals.areEqual(executor, config.executor);
    }
  }

  @Override
  public int hashCode() {
    // The trailing null contributes a constant, so it never separates two configs.
    return Arrays.hashCode(new Object[]{Integer.valueOf(maxConcurrency), Boolean.valueOf(enabled), executor, null});
  }
}
