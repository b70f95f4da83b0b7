package builders

import android.hardware.camera2.CaptureRequest

// Capture-request options set one key at a time; kind names their use.
class CaptureRequestBuilder(val kind: Int) {
    private val options = LinkedHashMap<CaptureRequest.Key<*>, Any?>()

    fun <T> set(key: CaptureRequest.Key<T>, value: T) {
        // Setting a key again replaces its value but keeps its first position.
        options[key] = value
    }

    /**
     * A copy, so later set calls leave an already built map unchanged.
     */
    fun build(): Map<CaptureRequest.Key<*>, Any?> = LinkedHashMap(options)
}
