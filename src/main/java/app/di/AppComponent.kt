/*
 * Assembles the application's object graph by hand. Most build methods construct a new instance on
 * each call and get their collaborators by calling other build methods, so one request fans out
 * into many fresh objects. Values meant to be shared come from the provider fields instead; each
 * is created from this component and an index, and some are wrapped by Memoizer. Every read of the
 * Android context goes through appModule and ProvisionChecks.checkProvided, and every dispatcher
 * handed out is AppDispatchers.io. The companion's static builders take the component as a
 * parameter, and buildWorkerProviders exposes worker factories keyed by class name.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import api.ApiClient
import app.misc.ProcessingHelper
import appinfo.AppInfoProvider
import attestation.AttestationClient
import attestation.AttestationManager
import auth.AuthManager
import cache.CachedDeviceData
import caching.Memoizer
import checks.ProvisionChecks
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.renrania.core.tools.time.TimeHelper
import composite.CompositeHolder
import com.renrania.feature.setup.location.StoreUserLocationIntoCurrentSessionWorker
import com.renrania.fingerprint.scanner.data.worker.FirmwareFileUpdateWorker
import com.renrania.infra.authlogic.worker.SecurityStateWorker
import com.renrania.infra.config.worker.ConfigurationWorker
import com.renrania.infra.enrolment.records.worker.EnrolmentRecordWorker
import com.renrania.infra.eventsync.sync.down.workers.EventDownSyncCountWorker
import com.renrania.infra.eventsync.sync.down.workers.EventDownSyncDownloaderWorker
import com.renrania.infra.eventsync.sync.master.EventEndSyncReporterWorker
import com.renrania.infra.eventsync.sync.master.EventStartSyncReporterWorker
import com.renrania.infra.eventsync.sync.master.EventSyncMasterWorker
import com.renrania.infra.eventsync.sync.up.workers.EventUpSyncCountWorker
import com.renrania.infra.eventsync.sync.up.workers.EventUpSyncUploaderWorker
import com.renrania.infra.images.worker.ImageUpSyncWorker
import datastore.DataStore
import inject.Factory
import securitystore.SecurityStore
import configdata.ConfigDataSource
import connectivity.ConnectivityChecker
import core.CoreRepository
import coroutines.AppDispatchers
import coroutines.ScopeBuilder
import datastore.DataStoreHandle
import device.DeviceRepository
import deviceinfo.DeviceInfoLoader
import downloaders.Downloader
import errors.ScopeErrorHandler
import app.events.persist.EventRepository
import factories.ProviderFactory
import fetchers.RemoteFetcher
import gateway.Gateway
import generated.GeneratedComponentHolder
import handlers.GatewayHandler
import hardware.HardwareInfo
import holder.ComponentHolder
import identity.IdentitySource
import intake.EventIntake
import integrity.RequestHeaders
import jobs.JobFactory
import keystore.KeyStoreHelper
import localinfo.LocalInfoSource
import locators.LocalSyncSource
import logging.EventLogger
import mappers.RequestMapper
import mappers.ResponseMapper
import mapping.EventMapper
import modules.AppContextModule
import network.NetworkMonitor
import orchestration.ApiClients
import orchestration.EventRecorder
import orchestration.EventValidator
import platform.PlatformInfo
import platformdata.PlatformDataSource
import platformdata.PlatformFeatureChecker
import playintegrity.IntegrityTokenProvider
import policydata.PolicyData
import preferences.PrefsSerializer
import preferences.PrefsStore
import processors.MappedEventProcessor
import processors.SessionEventProcessor
import processors.StoredEventProcessor
import processors.SyncEventProcessor
import processors.UploadEventProcessor
import provision.ValueProvider
import registry.Registry
import remote.RemoteConfig
import remotesource.RemoteSource
import reportdata.ReportPayloadFactory
import reports.SessionReportStore
import reportstorage.ReportStorage
import requests.ExpiringCache
import requests.RequestContext
import scopes.ManagedScope
import serialization.Serializer
import services.AppService
import services.SyncService
import session.AuthSessionClient
import session.SessionPreferences
import sessions.SessionRepository
import settings.AppSettings
import store.PreferenceStore
import support.DependencyWrapper
import sync.SyncScheduler
import syncconfig.SyncCoordinator
import syncjobs.JobService
import syncjobs.RemoteConfigReader
import syncpolicy.RetryPolicy
import syncqueue.SyncQueue
import syncsetup.SyncSetup
import syncstate.SyncStateStore
import tokens.TokenSource
import tokenstore.TokenStore
import tracking.Notifier
import updatecheck.UpdatePolicy
import updates.UpdateChecker
import updatesource.UpdateSource
import upload.UploadQueue
import kotlinx.coroutines.CoroutineDispatcher
import authstore.AuthStore
import device.DeviceInfo
import javax.inject.Provider
import json.JsonHelper
import uploaders.Uploader

// Application-wide dependency graph; the build methods assemble a fresh object graph on each call.
class AppComponent(
    @JvmField val appModule: AppContextModule,
    @JvmField val moduleHelper: ProcessingHelper
) : AppSingletonComponent, GeneratedComponentHolder,
    dagger.hilt.android.internal.managers.d_2,
    dagger.hilt.android.internal.managers.j_2, ComponentHolder {

    /**
     * Points back at this same instance; it is assigned during construction, before the provider
     * fields below are initialized.
     */
    @JvmField
    val selfComponent: AppComponent = this

    // Provider fields; the number selects the binding the provider creates
    @JvmField
    var baseUrlProvider: ValueProvider = ProviderFactory.create(this, 1)
    /**
     * Property initializers run in declaration order while the constructor is still running, and
     * each provider receives this component before later fields exist. A provider that called
     * get() on another field during construction would find any field declared after it still
     * null. The index is independent of declaration order, as 3 here following 1 shows. This field
     * is read as a Gateway, twice, by buildSyncService.
     */
    @JvmField
    var authProvider: ValueProvider = ProviderFactory.create(this, 3)
    /**
     * Together with secondaryKeyProvider and tertiaryKeyProvider, this is read as a
     * DataStoreHandle by buildSessionRepo for RemoteSource. tertiaryKeyProvider is also read by
     * buildDataStore.
     */
    @JvmField
    var primaryKeyProvider: ValueProvider = ProviderFactory.create(this, 2)
    @JvmField
    var secondaryKeyProvider: ValueProvider = ProviderFactory.create(this, 4)
    @JvmField
    var tertiaryKeyProvider: ValueProvider = ProviderFactory.create(this, 5)
    /**
     * Memoized providers hand back one shared instance for the life of this component, built under
     * a lock; ProviderFactory providers keep their first value too, without the lock.
     */
    @JvmField
    var deviceInfoProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 0))
    @JvmField
    var tokenProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 6))
    /**
     * Read as AppSettings by buildSyncStateStore.
     */
    @JvmField
    var configProvider: ValueProvider = ProviderFactory.create(this, 8)
    /**
     * Read as a DataStoreHandle by buildAuthManagerClient, which builds an ExpiringCache over it.
     */
    @JvmField
    var userPrefsProvider: ValueProvider = ProviderFactory.create(this, 9)
    /**
     * Read as a TimeHelper by many builders. buildApiClients alone calls get() on it four times
     * directly, so whether those four results are one object depends on what
     * ProviderFactory.create returns.
     */
    @JvmField
    var timeHelperProvider: ValueProvider = ProviderFactory.create(this, 10)
    @JvmField
    var dataProvider: ValueProvider = ProviderFactory.create(this, 12)
    /**
     * Read as a ConfigDataSource by buildSyncCoordinator.
     */
    @JvmField
    var localDataProvider: ValueProvider = ProviderFactory.create(this, 11)
    @JvmField
    var queueProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 7))
    /**
     * Read as RemoteConfig and wrapped in a RemoteConfigReader by buildJobService.
     */
    @JvmField
    var remoteConfigProvider: ValueProvider = ProviderFactory.create(this, 14)
    /**
     * Read by sessionManager().
     */
    @JvmField
    var sessionProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 13))
    @JvmField
    var jobProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 15))
    @JvmField
    var ioScopeProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 16))
    /**
     * Read as PolicyData by buildRetryPolicy.
     */
    @JvmField
    var syncProvider: ValueProvider = ProviderFactory.create(this, 18)
    @JvmField
    var notifierProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 17))
    @JvmField
    var clientProvider: ValueProvider = ProviderFactory.create(this, 21)
    /**
     * Read as an EventRepository by buildIntegrityRepo, buildEventBus,
     * buildSchedulerRunnerDefault, buildApiClients and eventRepository().
     */
    @JvmField
    var repositoryProvider: ValueProvider = ProviderFactory.create(this, 20)
    @JvmField
    var updateProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 19))
    @JvmField
    var uploadProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 22))
    @JvmField
    var storeProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 23))
    /**
     * Read by buildProfileProvider as a SessionReportStore.
     */
    @JvmField
    var profileProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 24))
    @JvmField
    var taskQueueProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 25))
    @JvmField
    var registryProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 26))
    /**
     * Read by buildPrefsStore. Each PrefsStore is built around the SharedPreferences value this
     * provider returns.
     */
    @JvmField
    var sharedPrefsProvider: ValueProvider = ProviderFactory.create(this, 27)
    @JvmField
    var clockProvider: ValueProvider = ProviderFactory.create(this, 28)
    /**
     * Read as an ApiClient by buildAuthManager and buildRegistry.
     */
    @JvmField
    var apiClientProvider: ValueProvider = ProviderFactory.create(this, 29)
    @JvmField
    var storageProvider: ValueProvider = ProviderFactory.create(this, 32)
    @JvmField
    var checkerProvider: ValueProvider = ProviderFactory.create(this, 31)
    @JvmField
    var settingsProvider: ValueProvider = ProviderFactory.create(this, 30)
    @JvmField
    var analyticsProvider: ValueProvider = ProviderFactory.create(this, 33)
    @JvmField
    var retryProvider: ValueProvider = ProviderFactory.create(this, 34)
    @JvmField
    var schedulerProvider: ValueProvider = ProviderFactory.create(this, 35)
    @JvmField
    var eventSinkProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 36))
    @JvmField
    var provideSharedResourceProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 37))
    @JvmField
    var bluetoothConnectorProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 38))
    @JvmField
    var scannerSessionProvider: ValueProvider = Memoizer.memoize(IndexedProvider(this, 39))

    companion object {
        // Gives the same value as dispatcher(): the IO dispatcher after
        // ProvisionChecks.checkProvided.
        @JvmStatic
        fun createSharedDependency(): CoroutineDispatcher = ProvisionChecks.checkProvided(AppDispatchers.io)

        // Builds a DeviceRepository around attestation rather than local device info.
        // AttestationClient combines a Play Integrity token provider with request headers made
        // from the upload queue, device id, context and version name. AttestationManager then
        // joins that client with a separately built DeviceRepository, the time helper and the
        // event repository. buildPreferenceStore is called twice here, so the client and the
        // returned repository hold different PreferenceStore instances.
        @JvmStatic
        fun buildIntegrityRepo(component: AppComponent): DeviceRepository {
            val deviceRepository = component.buildDeviceInfo()
            val timeHelper = component.timeHelperProvider.get() as TimeHelper
            val helper = ProcessingHelper(8)
            val coreRepository = component.buildCoreRepository()
            val tokenSource = component.buildTokenSource()
            val preferenceStore = component.buildPreferenceStore()
            val uploadQueue = component.buildUploadQueue()
            val deviceId = component.getDeviceId()
            val module = component.appModule
            val context = module.context
            ProvisionChecks.checkProvided(context)
            val versionName = component.getVersionName()
            val requestContext = RequestContext(uploadQueue, deviceId, context, versionName)
            val requestHeaders = RequestHeaders(requestContext)
            val integrityContext = module.context
            ProvisionChecks.checkProvided(integrityContext)
            // A new Play Integrity IntegrityManager is created on each call of this method and is
            // used only through IntegrityTokenProvider on the IO dispatcher.
            val integrityManager: IntegrityManager = IntegrityManagerFactory.create(integrityContext)
            ProvisionChecks.checkProvided(integrityManager)
            val dispatcher = AppDispatchers.io
            ProvisionChecks.checkProvided(dispatcher)
            val integrityTokenProvider = IntegrityTokenProvider(integrityManager, dispatcher)
            val attestationClient = AttestationClient(
                helper, coreRepository, tokenSource, preferenceStore, requestHeaders, integrityTokenProvider
            )
            val eventRepository = component.repositoryProvider.get() as EventRepository
            val attestationManager = AttestationManager(deviceRepository, timeHelper, attestationClient, eventRepository)
            val connectivityContext = module.context
            ProvisionChecks.checkProvided(connectivityContext)
            val connectivityChecker = ConnectivityChecker(connectivityContext)
            val store = component.buildPreferenceStore()
            return DeviceRepository(attestationManager, connectivityChecker, store)
        }

        @JvmStatic
        fun buildEventBus(component: AppComponent): EventLogger {
            // The EventLogger gets the event repository from repositoryProvider and a scope newly
            // created by buildIoScope.
            return EventLogger(component.repositoryProvider.get() as EventRepository, buildIoScope())
        }

        @JvmStatic
        fun buildNetworkClient(component: AppComponent): DependencyWrapper {
            // Wraps the time helper; sharedDependency returns exactly this.
            return DependencyWrapper(component.timeHelperProvider.get() as TimeHelper)
        }

        @JvmStatic
        fun buildAuthManager(component: AppComponent): AuthManager {
            // The two mappers are created fresh. The token source and session client come from
            // buildTokenSource and buildAuthManagerClient, so each AuthManager carries its own
            // chain of session and device objects.
            return AuthManager(
                component.apiClientProvider.get() as ApiClient,
                component.buildAuthManagerClient(),
                RequestMapper(),
                ResponseMapper(),
                component.buildTokenSource()
            )
        }

        @JvmStatic
        fun buildSessionStore(component: AppComponent): SessionReportStore {
            // The payload factory reads device details, tokens and the device id, while the
            // storage needs only the context. buildProfileProvider reads a SessionReportStore from
            // profileProvider instead of calling this.
            val deviceRepository = component.buildDeviceInfo()
            val tokenSource = component.buildTokenSource()
            val deviceId = component.getDeviceId()
            val payloadFactory = ReportPayloadFactory(deviceRepository, tokenSource, deviceId)
            val context = component.appModule.context
            ProvisionChecks.checkProvided(context)
            val storage = ReportStorage(context)
            return SessionReportStore(payloadFactory, storage)
        }

        /** The serial-entry-pair screen's shared dependency: the network client. */
        @JvmStatic
        fun sharedDependency(component: AppComponent): DependencyWrapper = buildNetworkClient(component)

        /** The serial-entry-pair screen's shared service: the event time source. */
        @JvmStatic
        fun sharedService(component: AppComponent): EventMapper = buildTimeSource()

        @JvmStatic
        fun buildTimeSource(): EventMapper {
            // Makes a new EventMapper per call. buildApiClients calls this five times, so each of
            // its five processors gets a separate mapper.
            return EventMapper(ProcessingHelper(1))
        }

        @JvmStatic
        fun buildIoScope(): ManagedScope {
            val dispatcher = AppDispatchers.io
            ProvisionChecks.checkProvided(dispatcher)
            // The job from JobFactory, the checked IO dispatcher and a new ScopeErrorHandler are
            // joined with + into one context, and ScopeBuilder.create builds the scope from it.
            return ScopeBuilder.create(JobFactory.newJob() + dispatcher + ScopeErrorHandler())
        }

        // Used by securityStateProvider, which calls it on every get().
        @JvmStatic
        fun buildSecurityStore(component: AppComponent): SecurityStore =
            SecurityStore(ProvisionChecks.checkProvided(component.appModule.context))
    }

    /**
     * PlatformInfo is built twice: one instance goes straight to CoreRepository and the other sits
     * inside PlatformDataSource. That makes four Serializer instances in all: one inside each
     * PlatformInfo, one for PlatformDataSource and one for CoreRepository.
     */
    fun buildCoreRepository(): CoreRepository {
        val platformInfo = buildPlayStoreClient()
        val sourcePlatformInfo = buildPlayStoreClient()
        val serializer = Serializer()
        val dataSource = PlatformDataSource(sourcePlatformInfo, serializer)
        val context = appModule.context
        ProvisionChecks.checkProvided(context)
        val keyStoreHelper = KeyStoreHelper(context, 2)
        val repositorySerializer = Serializer()
        return CoreRepository(platformInfo, dataSource, keyStoreHelper, repositorySerializer)
    }

    /**
     * The heaviest builder here. Besides a token source and a device repository, it calls
     * buildSchedulerRunnerDefault, which builds two sync queues, a job service, a retry policy and
     * more. None of those builders calls back into buildPreferenceStore. Because nothing in these
     * build methods is cached, adding such a call would recurse without end.
     */
    fun buildPreferenceStore(): PreferenceStore {
        val tokenSource = buildTokenSource()
        val deviceRepository = buildDeviceInfo()
        val syncScheduler = buildSchedulerRunnerDefault()
        val module = appModule
        val context = module.context
        ProvisionChecks.checkProvided(context)
        val connectivityChecker = ConnectivityChecker(context)
        val authClient = buildAuthManagerClient()
        NetworkMonitor.Companion
        val monitorContext = module.context
        ProvisionChecks.checkProvided(monitorContext)
        val networkMonitor = NetworkMonitor(monitorContext)
        val uploadQueue = buildUploadQueue()
        val dispatcher = AppDispatchers.io
        ProvisionChecks.checkProvided(dispatcher)
        return PreferenceStore(
            tokenSource, deviceRepository, syncScheduler, connectivityChecker,
            authClient, networkMonitor, uploadQueue, dispatcher
        )
    }

    /**
     * The queue receives only an AppInfoProvider over the context. buildDeviceInfo,
     * buildSessionRepo, buildPreferenceStore and buildIntegrityRepo each make their own.
     */
    fun buildUploadQueue(): UploadQueue {
        val context = appModule.context
        ProvisionChecks.checkProvided(context)
        val appInfoProvider = AppInfoProvider(context)
        return UploadQueue(appInfoProvider)
    }

    /**
     * Makes three LocalInfoSource objects and two DeviceInfoLoader objects per call. One source is
     * used directly, one goes inside the first loader, and one goes inside the cached loader
     * placed in the CompositeHolder. The result is also returned as an AuthStore by authStore()
     * and as a DeviceInfo by loginInfoManager(), so DeviceRepository has to implement both types.
     */
    fun buildDeviceInfo(): DeviceRepository {
        val module = appModule
        val context = module.context
        ProvisionChecks.checkProvided(context)
        val localInfo = LocalInfoSource(context)
        val loaderSourceContext = module.context
        ProvisionChecks.checkProvided(loaderSourceContext)
        val loaderSource = LocalInfoSource(loaderSourceContext)
        val loaderContext = module.context
        ProvisionChecks.checkProvided(loaderContext)
        val dispatcher = AppDispatchers.io
        ProvisionChecks.checkProvided(dispatcher)
        val deviceInfoLoader = DeviceInfoLoader(loaderSource, loaderContext, dispatcher)
        val uploadQueue = buildUploadQueue()
        val deviceId = getDeviceId()
        val requestContext = module.context
        ProvisionChecks.checkProvided(requestContext)
        val versionName = getVersionName()
        val cachedSourceContext = module.context
        ProvisionChecks.checkProvided(cachedSourceContext)
        val cachedSource = LocalInfoSource(cachedSourceContext)
        val cachedLoaderContext = module.context
        ProvisionChecks.checkProvided(cachedLoaderContext)
        ProvisionChecks.checkProvided(dispatcher)
        val cachedLoader = DeviceInfoLoader(cachedSource, cachedLoaderContext, dispatcher)
        // The device id and version name are read once, as Strings, when the repository is built,
        // so this instance does not see a later change to either.
        val details = CompositeHolder(uploadQueue, deviceId, requestContext, versionName, cachedLoader)
        return DeviceRepository(localInfo, deviceInfoLoader, details)
    }

    /**
     * Each call builds a new SessionRepository through buildSessionRepo, which builds its own
     * DeviceRepository. One token source therefore costs one buildDeviceInfo run plus two upload
     * queues.
     */
    fun buildTokenSource(): TokenSource {
        val sessionRepository = buildSessionRepo()
        TokenStore.Companion
        val context = appModule.context
        ProvisionChecks.checkProvided(context)
        val tokenStore = TokenStore(context)
        return TokenSource(sessionRepository, tokenStore)
    }

    fun buildSessionRepo(): SessionRepository {
        // Each provider value is cast to the type named here. If the provider picked by a field's
        // index returns another type, the cast throws ClassCastException when this runs, not at
        // compile time.
        val remoteSource = RemoteSource(
            baseUrlProvider.get() as String,
            primaryKeyProvider.get() as DataStoreHandle,
            secondaryKeyProvider.get() as DataStoreHandle,
            tertiaryKeyProvider.get() as DataStoreHandle
        )
        val deviceRepository = buildDeviceInfo()
        val dispatcher = AppDispatchers.io
        ProvisionChecks.checkProvided(dispatcher)
        val cachedDeviceData = CachedDeviceData(deviceRepository, dispatcher)
        val uploadQueue = buildUploadQueue()
        return SessionRepository(remoteSource, cachedDeviceData, uploadQueue)
    }

    /**
     * Pairs the ApiClient from apiClientProvider with the checked IO dispatcher.
     */
    fun buildRegistry(): Registry {
        Registry.Companion
        val apiClient = apiClientProvider.get() as ApiClient
        val dispatcher = AppDispatchers.io
        ProvisionChecks.checkProvided(dispatcher)
        return Registry(apiClient, dispatcher)
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the context's ContentResolver on every call. If the
     * setting returns null, the fixed text "no-device-id" is returned instead, so callers never
     * get null.
     */
    fun getDeviceId(): String {
        val context = appModule.context
        ProvisionChecks.checkProvided(context)
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: "no-device-id"
    }

    /**
     * Build.VERSION.SDK_INT is read when this runs and passed in as an Int. A separate context
     * read feeds the PlatformFeatureChecker.
     */
    fun buildPlayStoreClient(): PlatformInfo {
        val module = appModule
        val context = module.context
        ProvisionChecks.checkProvided(context)
        val sdkInt = Build.VERSION.SDK_INT
        val serializer = Serializer()
        val checkerContext = module.context
        ProvisionChecks.checkProvided(checkerContext)
        val featureChecker = PlatformFeatureChecker(checkerContext)
        return PlatformInfo(context, sdkInt, serializer, featureChecker)
    }

    /**
     * authProvider is read twice, once for the fetcher and once for the service. Each Gateway gets
     * its own GatewayHandler and DependencyWrapper, so the RemoteFetcher and the SyncService never
     * share a wrapper. The IdentitySource is built over a fresh DeviceRepository.
     */
    fun buildSyncService(): SyncService {
        val module = appModule
        val context = module.context
        ProvisionChecks.checkProvided(context)
        val localSyncSource = LocalSyncSource(context)
        val fetcherContext = module.context
        ProvisionChecks.checkProvided(fetcherContext)
        val deviceRepository = buildDeviceInfo()
        val identitySource = IdentitySource(deviceRepository)
        val fetchGateway = authProvider.get() as Gateway
        val fetchHandler = GatewayHandler(fetchGateway)
        val fetchWrapper = DependencyWrapper(fetchHandler)
        val dispatcher = AppDispatchers.io
        ProvisionChecks.checkProvided(dispatcher)
        val remoteFetcher = RemoteFetcher(fetcherContext, identitySource, fetchWrapper, dispatcher)
        val syncGateway = authProvider.get() as Gateway
        val syncHandler = GatewayHandler(syncGateway)
        val syncWrapper = DependencyWrapper(syncHandler)
        return SyncService(localSyncSource, remoteFetcher, syncWrapper)
    }

    fun buildSyncCoordinator(): SyncCoordinator {
        // Arguments are built left to right: a new DeviceRepository, then a new session client,
        // then the ConfigDataSource from localDataProvider.
        return SyncCoordinator(buildDeviceInfo(), buildAuthManagerClient(), localDataProvider.get() as ConfigDataSource)
    }

    /**
     * Builds a complete sync service, coordinator, token source and state store just for this job
     * service. buildSchedulerRunnerDefault calls this, so each scheduler has its own job service.
     */
    fun buildJobService(): JobService {
        return JobService(
            buildSyncService(),
            buildSyncCoordinator(),
            RemoteConfigReader(remoteConfigProvider.get() as RemoteConfig),
            buildTokenSource(),
            timeHelperProvider.get() as TimeHelper,
            buildSyncStateStore()
        )
    }

    fun buildSyncStateStore(): SyncStateStore {
        // Each state store has its own DeviceRepository and reads AppSettings from configProvider.
        return SyncStateStore(buildDeviceInfo(), configProvider.get() as AppSettings)
    }

    /**
     * Called twice by buildSchedulerRunnerDefault. The SyncQueue inside SyncSetup and the one
     * passed as jobQueue are therefore separate objects, each with its own CoreRepository.
     */
    fun buildSchedulerRunner(): SyncQueue {
        val coreRepository = buildCoreRepository()
        val dispatcher = AppDispatchers.io
        ProvisionChecks.checkProvided(dispatcher)
        return SyncQueue(coreRepository, dispatcher)
    }

    /**
     * Passes ten values to SyncScheduler. The coordinator, job service, state store, retry policy
     * and token source each build their own DeviceRepository, so one scheduler holds several
     * independent device repositories.
     */
    fun buildSchedulerRunnerDefault(): SyncScheduler {
        SyncScheduler.Companion
        val module = appModule
        val context = module.context
        ProvisionChecks.checkProvided(context)
        val syncQueue = buildSchedulerRunner()
        val prefsContext = module.context
        ProvisionChecks.checkProvided(prefsContext)
        val sessionPreferences = SessionPreferences(prefsContext)
        val syncSetup = SyncSetup(syncQueue, sessionPreferences)
        val syncCoordinator = buildSyncCoordinator()
        val eventRepository = repositoryProvider.get() as EventRepository
        val retryPolicy = buildRetryPolicy()
        val jobQueue = buildSchedulerRunner()
        val jobService = buildJobService()
        val syncStateStore = buildSyncStateStore()
        val tokenSource = buildTokenSource()
        val dispatcher = AppDispatchers.io
        ProvisionChecks.checkProvided(dispatcher)
        return SyncScheduler(
            context, syncSetup, syncCoordinator, eventRepository, retryPolicy,
            jobQueue, jobService, syncStateStore, tokenSource, dispatcher
        )
    }

    fun buildRetryPolicy(): RetryPolicy {
        // Combines a new DeviceRepository with the PolicyData from syncProvider.
        return RetryPolicy(buildDeviceInfo(), syncProvider.get() as PolicyData)
    }

    /**
     * Used by provideAlertDependency; each call returns a new Notifier.
     */
    fun buildNotifier(): Notifier {
        val context = appModule.context
        ProvisionChecks.checkProvided(context)
        return Notifier(context)
    }

    fun buildPrefsStore(): PrefsStore {
        // Every PrefsStore gets a new PrefsSerializer. buildApiClients builds two stores: one for
        // StoredEventProcessor and one handed to ApiClients.
        return PrefsStore(sharedPrefsProvider.get() as SharedPreferences, PrefsSerializer())
    }

    /**
     * UpdateSource and UpdatePolicy are built independently. The source uses a CoreRepository, the
     * policy uses a token source and a device repository, and UpdateChecker combines the two.
     */
    fun buildUpdateChecker(): UpdateChecker {
        val context = appModule.context
        ProvisionChecks.checkProvided(context)
        val coreRepository = buildCoreRepository()
        val dispatcher = AppDispatchers.io
        ProvisionChecks.checkProvided(dispatcher)
        val updateSource = UpdateSource(context, coreRepository, dispatcher)
        val tokenSource = buildTokenSource()
        val deviceRepository = buildDeviceInfo()
        val updatePolicy = UpdatePolicy(tokenSource, deviceRepository)
        return UpdateChecker(updateSource, updatePolicy)
    }

    /**
     * The three processor blocks below follow one recipe. Each block calls buildTokenSource three
     * times (uploader, downloader, processor) and buildDeviceInfo once, and each token source runs
     * buildDeviceInfo once more. So every block runs buildDeviceInfo four times, twelve across the
     * three blocks, before the sync service, intake and auth client add their own.
     */
    fun buildApiClients(): ApiClients {
        val sessionUploader = Uploader(buildTokenSource())
        val sessionDownloader = Downloader(buildTokenSource())
        val sessionMapper = buildTimeSource()
        val sessionTokenSource = buildTokenSource()
        val sessionDeviceRepository = buildDeviceInfo()
        val sessionDeviceId = getDeviceId()
        val sessionProcessor = SessionEventProcessor(
            sessionMapper, sessionDownloader, sessionUploader,
            sessionDeviceRepository, sessionTokenSource, sessionDeviceId
        )
        val syncUploader = Uploader(buildTokenSource())
        val syncDownloader = Downloader(buildTokenSource())
        val syncMapper = buildTimeSource()
        val syncTokenSource = buildTokenSource()
        val syncDeviceRepository = buildDeviceInfo()
        val syncDeviceId = getDeviceId()
        val syncProcessor = SyncEventProcessor(
            syncMapper, syncDownloader, syncUploader,
            syncDeviceRepository, syncTokenSource, syncDeviceId
        )
        val uploadUploader = Uploader(buildTokenSource())
        val uploadDownloader = Downloader(buildTokenSource())
        val uploadMapper = buildTimeSource()
        val uploadTokenSource = buildTokenSource()
        val uploadDeviceRepository = buildDeviceInfo()
        val uploadDeviceId = getDeviceId()
        val uploadProcessor = UploadEventProcessor(
            uploadMapper, uploadDownloader, uploadUploader,
            uploadDeviceRepository, uploadTokenSource, uploadDeviceId
        )
        val mappedProcessor = MappedEventProcessor(buildTimeSource())
        val storedMapper = buildTimeSource()
        val storedPrefs = buildPrefsStore()
        val storedProcessor = StoredEventProcessor(storedMapper, storedPrefs)
        val processors = CompositeHolder(sessionProcessor, syncProcessor, uploadProcessor, mappedProcessor, storedProcessor)
        val syncService = buildSyncService()
        val recorderRepository = repositoryProvider.get() as EventRepository
        val recorderTimeHelper = timeHelperProvider.get() as TimeHelper
        // The recorder wraps a new SyncService with the event repository and a time helper, and
        // EventIntake is then built in front of it.
        val eventRecorder = EventRecorder(syncService, recorderRepository, recorderTimeHelper)
        val intakeTimeHelper = timeHelperProvider.get() as TimeHelper
        val intakeTokenSource = buildTokenSource()
        val intakeHelper = ProcessingHelper(0)
        val eventIntake = EventIntake(eventRecorder, intakeTimeHelper, intakeTokenSource, intakeHelper)
        val prefsStore = buildPrefsStore()
        val authClient = buildAuthManagerClient()
        val timeHelper = timeHelperProvider.get() as TimeHelper
        val validatorRepository = repositoryProvider.get() as EventRepository
        val validatorTimeHelper = timeHelperProvider.get() as TimeHelper
        val eventValidator = EventValidator(validatorRepository, validatorTimeHelper)
        val context = appModule.context
        ProvisionChecks.checkProvided(context)
        val hardwareInfo = HardwareInfo(context)
        // ApiClients receives seven collaborators. The time helper passed here is read separately
        // from the ones given to the recorder, intake and validator.
        return ApiClients(processors, eventIntake, prefsStore, authClient, timeHelper, eventValidator, hardwareInfo)
    }

    /**
     * Looks up this app's own package with flags 0. Only NameNotFoundException is caught, and in
     * that case the fixed text "Version Name Not Found" is returned.
     */
    fun getVersionName(): String {
        val context = appModule.context
        ProvisionChecks.checkProvided(context)
        var versionName = "Version Name Not Found"
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = pInfo.versionName!!
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        ProvisionChecks.checkProvided(versionName)
        return versionName
    }

    /**
     * Each call builds a new ExpiringCache over the user-prefs DataStoreHandle and the time
     * helper, so clients from separate calls hold separate cache objects.
     */
    fun buildAuthManagerClient(): AuthSessionClient {
        return AuthSessionClient(
            ExpiringCache(userPrefsProvider.get() as DataStoreHandle, timeHelperProvider.get() as TimeHelper)
        )
    }

    fun provideAlertDependency(): Notifier = buildNotifier()

    /**
     * Returns the context held by appModule after the provision check.
     */
    fun provideCommonDependency(): Context = ProvisionChecks.checkProvided(appModule.context)

    fun provideFragmentInput(): PrefsStore = buildPrefsStore()

    /**
     * Delegates to buildAppService, so each call returns a new AppService.
     */
    fun appService(): AppService = buildAppService()

    fun buildAppService(): AppService {
        val context = appModule.context
        ProvisionChecks.checkProvided(context)
        return AppService(context)
    }

    /**
     * Uses the same tertiaryKeyProvider handle that buildSessionRepo passes as RemoteSource's
     * fourth argument.
     */
    fun buildDataStore(): DataStore = DataStore(tertiaryKeyProvider.get() as DataStoreHandle)

    /**
     * Taken from profileProvider, the Memoizer-wrapped field, rather than from calling
     * buildSessionStore here.
     */
    fun buildProfileProvider(): SessionReportStore = profileProvider.get() as SessionReportStore

    // The bindings that the client-API and check-login presenters are built from.
    @JvmField
    val jsonHelperProvider: Provider<JsonHelper> = Provider { JsonHelper() }

    /**
     * Each get() calls buildSecurityStore and so returns a new SecurityStore over the checked
     * context.
     */
    @JvmField
    val securityStateProvider: Provider<SecurityStore> = Provider { buildSecurityStore(this) }

    /**
     * Each get() builds a new ConnectivityChecker. The lambda reads appModule.context when it is
     * called, not when the field is set.
     */
    @JvmField
    val networkUtilsProvider: Provider<ConnectivityChecker> =
        Provider { ConnectivityChecker(ProvisionChecks.checkProvided(appModule.context)) }

    /**
     * Casts the repositoryProvider value, the same source the builders use whenever they need an
     * EventRepository.
     */
    fun eventRepository(): EventRepository = repositoryProvider.get() as EventRepository

    /**
     * Taken from sessionProvider. By contrast, configRepository() builds a new repository through
     * buildSessionRepo on every call.
     */
    fun sessionManager(): SessionRepository = sessionProvider.get() as SessionRepository

    /**
     * Same value as the companion's createSharedDependency.
     */
    fun dispatcher(): CoroutineDispatcher = ProvisionChecks.checkProvided(AppDispatchers.io)

    /** The signed-in project, kept with the device's details. */
    fun authStore(): AuthStore = buildDeviceInfo()

    /**
     * Same DeviceRepository build as authStore(), exposed as DeviceInfo; each call builds a new
     * one.
     */
    fun loginInfoManager(): DeviceInfo = buildDeviceInfo()

    /**
     * buildSessionRepo returns sessions.SessionRepository while this method declares
     * session.SessionRepository, so the former must be a subtype of the latter for this to
     * compile.
     */
    fun configRepository(): session.SessionRepository = buildSessionRepo()

    // The worker factories by worker class name, as InjectedWorkerFactory reads them: the position
    // in this list is the index that picks the worker it builds.
    fun buildWorkerProviders(): Map<String, Factory> {
        // One ActivityScopeModule is shared by all thirteen factories in the returned map, and a
        // new map and owner are made per call. Each key is the worker's Class.getName, and its
        // Factory makes a new ScopedFactory with the list position. For example, the key for
        // FirmwareFileUpdateWorker maps to ScopedFactory(owner, 0) and EventUpSyncUploaderWorker's
        // key maps to ScopedFactory(owner, 12). Inserting a worker anywhere but the end shifts the
        // index of every worker after it.
        val owner = ActivityScopeModule(this)
        return listOf(
            FirmwareFileUpdateWorker::class.java, ImageUpSyncWorker::class.java,
            SecurityStateWorker::class.java, StoreUserLocationIntoCurrentSessionWorker::class.java,
            ConfigurationWorker::class.java, EnrolmentRecordWorker::class.java,
            EventDownSyncCountWorker::class.java, EventDownSyncDownloaderWorker::class.java,
            EventEndSyncReporterWorker::class.java, EventStartSyncReporterWorker::class.java,
            EventSyncMasterWorker::class.java, EventUpSyncCountWorker::class.java,
            EventUpSyncUploaderWorker::class.java,
        ).withIndex().associate { (index, worker) -> worker.name to Factory { ScopedFactory(owner, index) } }
    }
}
