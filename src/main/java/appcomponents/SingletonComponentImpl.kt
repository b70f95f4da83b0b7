package appcomponents

import app.di.AppComponent
import app.events.persist.EventRepository
import core.CoreRepository
import modules.AppContextModule
import provision.ValueProvider
import sessions.SessionRepository
import settings.AppSettings
import store.PreferenceStore
import sync.SyncScheduler
import syncconfig.SyncCoordinator

/**
 * The app-level component as the face, dashboard, login and consent screens see it.
 */
class SingletonComponentImpl(@JvmField val appComponent: AppComponent) {
    /**
     * These fields are read from appComponent once, when this wrapper is made, and don't follow
     * later changes to it.
     */
    @JvmField
    val timeHelperProvider: ValueProvider = appComponent.timeHelperProvider

    /** The device repository is the store of the signed-in project. */
    @JvmField
    val authStoreProvider: ValueProvider = appComponent.deviceInfoProvider

    @JvmField
    val applicationContextModule: AppContextModule = appComponent.appModule

    fun syncManager(): SyncCoordinator = appComponent.buildSyncCoordinator()

    fun syncScheduler(): SyncScheduler = appComponent.buildSchedulerRunnerDefault()

    /**
     * The provider's value is cast. A provider bound to another type throws ClassCastException
     * here.
     */
    fun configManager(): AppSettings = appComponent.configProvider.get() as AppSettings

    fun eventRepository(): EventRepository = appComponent.repositoryProvider.get() as EventRepository

    fun sessionManager(): SessionRepository = appComponent.sessionProvider.get() as SessionRepository

    /** The recent user activity is kept in the preference store. */
    fun userActivityManager(): PreferenceStore = appComponent.storeProvider.get() as PreferenceStore

    companion object {
        /**
         * Static for Java callers. It asks the given component, not any shared one.
         */
        @JvmStatic
        fun recordRepository(component: SingletonComponentImpl): CoreRepository = component.appComponent.buildCoreRepository()
    }
}
