package callbacks

import state.ScannerState

/**
 * State update of the collect screen; kind 27 shows [scannerState].
 */
class ScannerStateAction(@JvmField val scannerState: ScannerState, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        // Any other kind returns the incoming state unchanged.
        27 -> scannerState
        else -> state
    }
}
