/*
 * Implements syncservice.SyncService while holding a local sync source, remote fetcher and
 * wrapper.
 */
package services

import fetchers.RemoteFetcher
import locators.LocalSyncSource
import support.DependencyWrapper

class SyncService(val localSource: LocalSyncSource, val fetcher: RemoteFetcher, val wrapper: DependencyWrapper) : syncservice.SyncService
