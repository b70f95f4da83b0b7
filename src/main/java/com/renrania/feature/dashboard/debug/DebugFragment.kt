/*
 * The dashboard debug screen. It declares seven late-initialised collaborators for sync, settings,
 * records, auth and events; each must be assigned before it is read, or the read throws.
 */
package com.renrania.feature.dashboard.debug

import app.events.persist.EventRepository
import app.fragments.InjectableFragment
import authstore.AuthStore
import core.CoreRepository
import kotlinx.coroutines.CoroutineDispatcher
import settings.AppSettings
import sync.SyncScheduler
import syncconfig.SyncCoordinator

/** The dashboard debug screen. */
class DebugFragment : InjectableFragment(0, 8) {
    lateinit var syncManager: SyncCoordinator
    lateinit var syncScheduler: SyncScheduler
    lateinit var configManager: AppSettings
    lateinit var recordRepository: CoreRepository
    lateinit var authStore: AuthStore
    lateinit var eventRepository: EventRepository
    lateinit var dispatcher: CoroutineDispatcher
}
