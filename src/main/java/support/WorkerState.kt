/*
 * The two states of a serial executor's worker: idle or running.
 */
package support

enum class WorkerState { IDLE, RUNNING }
