/*
 * Holds one compile-time constant log tag and nothing else.
 */
package workers

object WorkerLog {
    const val TAG = "WM-ConstraintTrkngWrkr"
}
