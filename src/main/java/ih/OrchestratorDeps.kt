/*
 * Groups an untyped time helper and event sink with a ManagedScope.
 */
package ih

import scopes.ManagedScope

class OrchestratorDeps(val timeHelper: Any, val eventSink: Any, val scope: ManagedScope)
