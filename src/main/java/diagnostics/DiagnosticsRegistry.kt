package diagnostics

import android.util.Log
import install.ResultCallback

// Where profile-install results are reported; by default to the log.
object DiagnosticsRegistry {
    /**
     * Replaceable; until another callback is set, results only go to the debug log.
     */
    @JvmStatic
    var resultCallback: ResultCallback = object : ResultCallback {
        override fun onResultCode(responseCode: Int, appResult: Any?) {
            Log.d("ProfileInstaller", "Result: $responseCode $appResult")
        }

        override fun flush() {
            Log.d("ProfileInstaller", "flush")
        }
    }
}
