/*
 * An empty use-case class with no fields or methods.
 */
package sync

class PerformSyncUseCase
