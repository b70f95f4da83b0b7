/*
 * Holds a sync coordinator and an untyped event sink, and nothing else.
 */
package td

import syncconfig.SyncCoordinator

class ScannerSession(val coordinator: SyncCoordinator, val eventSink: Any)
