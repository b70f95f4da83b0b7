/*
 * Holds a sync coordinator and an untyped event sink; it has no behaviour.
 */
package w9

import syncconfig.SyncCoordinator

class FaceCaptureRepo(val coordinator: SyncCoordinator, val eventSink: Any)
