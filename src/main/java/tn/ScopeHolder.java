package tn;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import scopes.ManagedScope;

/**
 * The scope of work that outlives any one screen.
 */
public final class ScopeHolder {
  /**
   * SupervisorJob keeps one failing child from cancelling its siblings; the work runs on the
   * Default dispatcher.
   */
  public static CoroutineScope scope =
      new ManagedScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

  private ScopeHolder() {}
}
