/*
 * Builds app-level bindings on demand: get() switches on the fixed id. Depending on the case it
 * constructs an object, calls a builder on the component, or reads a system property. Nothing is
 * cached here, so ids backed by a constructor yield a new object on each call. An id outside 0 to
 * 39 throws AssertionError.
 */
package app.di

import android.bluetooth.BluetoothAdapter
import android.content.Context
import api.ApiClient
import app.analytics.AnalyticsManager
import app.events.EventSink
import app.events.persist.EventRepository
import app.events.persist.SessionEventRepository
import app.response.SessionState
import app.shared.SharedResource
import bluetooth.BluetoothAdapterWrapper
import checks.ProvisionChecks
import com.renrania.core.tools.time.TimeHelper
import com.renrania.infra.events.event.local.DbEventDatabaseFactoryImpl_Factory
import com.renrania.infra.events.event.local.EventLocalDataSourceImpl_Factory
import configdata.ConfigDataSource
import connectivity.ConnectivityChecker
import datastore.DataStoreHandle
import firmware.update.BluetoothConnector
import gateway.Gateway
import kotlinx.coroutines.Dispatchers
import local.LocalSource
import policydata.PolicyData
import provision.ValueProvider
import remote.RemoteConfig
import reportstorage.ReportStorage
import security.SecurityManager
import settings.AppSettings

/**
 * The app-level switching provider: the id picks the binding that get() builds.
 */
class IndexedProvider(
    @JvmField val component: AppComponent,
    @JvmField val id: Int,
) : ValueProvider {

    /**
     * This is a getter, not a stored field. checkProvided runs against the app module's context
     * every time a case uses context.
     */
    private val context: Context
        get() = ProvisionChecks.checkProvided(component.appModule.context)

    override fun get(): Any = when (id) {
        0 -> component.buildDeviceInfo()
        // Uses the renrania.baseUrl system property if it is set, otherwise the built-in local
        // default. Ids 3 and 29 read this value back through baseUrlProvider and cast it to
        // String.
        1 -> System.getProperty("renrania.baseUrl", "http://localhost:8080/")
        // Ids 2, 4, 5 and 9 each open a DataStoreHandle on the same context. Only the name passed
        // in tells them apart.
        2 -> DataStoreHandle(context, "primary")
        3 -> Gateway(component.baseUrlProvider.get() as String)
        4 -> DataStoreHandle(context, "secondary")
        5 -> DataStoreHandle(context, "tertiary")
        6 -> component.buildTokenSource()
        7 -> component.buildSchedulerRunner()
        8 -> AppSettings()
        9 -> DataStoreHandle(context, "user_prefs")
        10 -> TimeHelper()
        11 -> ConfigDataSource(context)
        12 -> LocalSource(context, "local_data")
        13 -> component.buildSessionRepo()
        14 -> RemoteConfig()
        15 -> component.buildJobService()
        16 -> AppComponent.buildIoScope()
        17 -> component.buildNotifier()
        18 -> PolicyData()
        19 -> component.buildUpdateChecker()
        // Builds the event repository inline. Its local data source gets lambdas for the database
        // factory, for Dispatchers.IO, and for a view of Dispatchers.IO that runs at most one task
        // at a time.
        20 -> SessionEventRepository(
            EventLocalDataSourceImpl_Factory.create(
                { DbEventDatabaseFactoryImpl_Factory.create({ context }, { SecurityManager(context) }).get() },
                { Dispatchers.IO },
                { Dispatchers.IO.limitedParallelism(1) },
            ).get(),
            component.buildDeviceInfo(),
        )
        21 -> AppComponent.buildAuthManager(component)
        22 -> component.buildApiClients()
        23 -> component.buildPreferenceStore()
        24 -> AppComponent.buildSessionStore(component)
        25 -> AppComponent.buildEventBus(component)
        26 -> component.buildRegistry()
        // Opens the app_prefs preferences in private mode from the checked context.
        27 -> context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        28 -> AppComponent.buildNetworkClient(component)
        29 -> ApiClient(component.baseUrlProvider.get() as String)
        30 -> component.buildPrefsStore()
        31 -> ConnectivityChecker(context)
        32 -> ReportStorage(context)
        33 -> AnalyticsManager(context)
        34 -> component.buildRetryPolicy()
        35 -> component.buildSchedulerRunnerDefault()
        36 -> EventSink(component.repositoryProvider.get() as EventRepository)
        37 -> SharedResource(context)
        // Reads the default Bluetooth adapter on each call. On a device without Bluetooth,
        // getDefaultAdapter returns null, and that null is what gets wrapped.
        38 -> BluetoothConnector(BluetoothAdapterWrapper(BluetoothAdapter.getDefaultAdapter()), AppComponent.createSharedDependency())
        39 -> SessionState()
        else -> throw AssertionError(id)
    }
}
