package disposal

import app.disposable.Disposable

/** Stands in a reference once its value was disposed; disposing the marker again has no effect. */
class DisposedMarker private constructor() : Disposable {
    override fun dispose() = Unit

    companion object {
        /**
         * One shared marker; compare references with INSTANCE to test for disposal.
         */
        @JvmField
        val INSTANCE = DisposedMarker()
    }
}
