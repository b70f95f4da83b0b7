/*
 * Creates background workers by class name. createWorker looks the name up in the injected map,
 * takes a ScopedFactory from the found Factory, and switches on its index to construct one worker
 * type. Each dependency is built from the owner's appComponent at that call, and dispatchers come
 * from DispatcherProvider's static fields. An unknown name returns null; any other name returns a
 * new worker.
 */
package worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import auth.TokenSource;

import biometric.BiometricDeviceInfo;

import codec.StepsCodec;

import com.renrania.core.tools.time.TimeHelper;
import com.renrania.feature.setup.location.StoreUserLocationIntoCurrentSessionWorker;
import com.renrania.fingerprint.scanner.data.worker.FirmwareFileUpdateWorker;
import com.renrania.infra.authlogic.worker.SecurityStateWorker;
import com.renrania.infra.config.worker.ConfigurationWorker;
import com.renrania.infra.enrolment.records.worker.EnrolmentRecordWorker;
import com.renrania.infra.eventsync.sync.down.workers.EventDownSyncCountWorker;
import com.renrania.infra.eventsync.sync.down.workers.EventDownSyncDownloaderWorker;
import com.renrania.infra.eventsync.sync.master.EventEndSyncReporterWorker;
import com.renrania.infra.eventsync.sync.master.EventStartSyncReporterWorker;
import com.renrania.infra.eventsync.sync.master.EventSyncMasterWorker;
import com.renrania.infra.eventsync.sync.up.workers.EventUpSyncCountWorker;
import com.renrania.infra.eventsync.sync.up.workers.EventUpSyncUploaderWorker;
import com.renrania.infra.images.worker.ImageUpSyncWorker;

import coroutines.DispatcherProvider;

import datastore.DataStore;

import device.DeviceInfo;

import app.di.ActivityScopeModule;
import app.di.AppComponent;
import app.di.ScopedFactory;

import downsync.DownSyncPlanner;
import downsync.SyncCoordinator;

import app.events.EventRepository;
import app.events.EventRepositoryImpl;

import app.events2.EventSink;

import firmware.FirmwareFileUpdater;

import firmwarefile.FirmwareFileSource;

import firmwareupdate.FirmwareUpdateUseCase;

import helpers.FlowHelpers;

import inject.Factory;

import java.util.Map;

import jobs.JobService;

import location.LocationProvider;

import notify.Notifier;

import profile.ProfileProvider;

import retry.RetryPolicy;

import scheduler.SchedulerRunner;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

import security.SecurityStateUseCase;

import securitystore.SecurityStore;

import session.SessionRepository;

import syncresult.SyncResultSink;

import syncservice.SyncService;

import syncsteps.SyncStepProvider;

import updates.UpdateChecker;

import upload.UploadQueue;

import upsync.SyncRetryHandler;

import workbase.ListenableWorker;
import workbase.WorkerFactoryBase;

public final class InjectedWorkerFactory extends WorkerFactoryBase {
    /**
     * Keyed by worker class name; values are Factory instances, cast on each lookup because the
     * map is raw.
     */
    public final Map workerProviders;

    /**
     * Keeps the given map reference, so later changes to that map show in lookups.
     */
    public InjectedWorkerFactory(Map workerProviders) {
        this.workerProviders = workerProviders;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        // Lookup uses the exact class name string passed in; a name with no entry yields null
        // rather than an exception.
        Factory factory = (Factory) this.workerProviders.get(workerClassName);
        if (factory == null) {
            return null;
        }
        // Each get() result is cast to ScopedFactory; its owner supplies the appComponent used by
        // every branch below.
        ScopedFactory scopedFactory = (ScopedFactory) factory.get();
        int index = scopedFactory.index;
        // The owner is read once and reused for every dependency in the chosen branch.
        ActivityScopeModule activityScopeModule = scopedFactory.owner;
        // Index 0 builds FirmwareFileUpdateWorker, 1 ImageUpSyncWorker, 2 SecurityStateWorker, 3
        // StoreUserLocationIntoCurrentSessionWorker, 4 ConfigurationWorker, 5
        // EnrolmentRecordWorker, 6 EventDownSyncCountWorker, 7 EventDownSyncDownloaderWorker, 8
        // EventEndSyncReporterWorker, 9 EventStartSyncReporterWorker, 10 EventSyncMasterWorker, 11
        // EventUpSyncCountWorker; any other index, such as 12 or -1, builds
        // EventUpSyncUploaderWorker.
        switch (index) {
            case 0: {
                // DeviceInfo is built twice: one is wrapped in BiometricDeviceInfo and the other
                // is passed directly to FirmwareFileUpdater.
                DeviceInfo deviceInfo = activityScopeModule.appComponent.buildDeviceInfo();
                BiometricDeviceInfo biometricDeviceInfo = new BiometricDeviceInfo(deviceInfo);
                DeviceInfo updaterDeviceInfo = activityScopeModule.appComponent.buildDeviceInfo();
                DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                // Each branch passes its static dispatcher through FlowHelpers.checkNotNull before
                // handing it to a constructor.
                FlowHelpers.checkNotNull(defaultDispatcher);
                FirmwareFileUpdater firmwareFileUpdater = new FirmwareFileUpdater(biometricDeviceInfo, updaterDeviceInfo, defaultDispatcher);
                // FirmwareFileSource and FirmwareUpdateUseCase each receive a TokenSource from a
                // separate buildTokenSource call.
                TokenSource tokenSource = activityScopeModule.appComponent.buildTokenSource();
                FirmwareFileSource firmwareFileSource = new FirmwareFileSource(firmwareFileUpdater, tokenSource);
                // The notifier goes only into the use case, which the worker receives as its
                // single dependency.
                Notifier notifier = activityScopeModule.appComponent.buildNotifier();
                TokenSource useCaseTokenSource = activityScopeModule.appComponent.buildTokenSource();
                FirmwareUpdateUseCase firmwareUpdateUseCase = new FirmwareUpdateUseCase(firmwareFileSource, notifier, useCaseTokenSource);
                return new FirmwareFileUpdateWorker(context, workerParameters, firmwareUpdateUseCase);
            }
            case 1: {
                UpdateChecker updateChecker = activityScopeModule.appComponent.buildUpdateChecker();
                DeviceInfo deviceInfo = activityScopeModule.appComponent.buildDeviceInfo();
                // Uses the IO dispatcher, while the firmware and enrolment record branches take
                // the default dispatcher.
                IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
                FlowHelpers.checkNotNull(ioDispatcher);
                return new ImageUpSyncWorker(context, workerParameters, updateChecker, deviceInfo, ioDispatcher);
            }
            case 2: {
                // The security store comes from a static AppComponent method that takes the
                // component, unlike the instance build methods used elsewhere.
                SecurityStore securityStore = AppComponent.buildSecurityStore(activityScopeModule.appComponent);
                UpdateChecker updateChecker = activityScopeModule.appComponent.buildUpdateChecker();
                SyncService syncService = activityScopeModule.appComponent.buildSyncService();
                // The event sink is fetched from a provider field rather than a build method, and
                // cast to EventSink.
                EventSink eventSink = (EventSink) activityScopeModule.appComponent.eventSinkProvider.get();
                JobService jobService = activityScopeModule.appComponent.buildJobService();
                ProfileProvider profileProvider = activityScopeModule.appComponent.buildProfileProvider();
                // The use case combines the update checker, sync service, event sink, job service
                // and profile provider; the worker gets it alongside the security store.
                SecurityStateUseCase securityStateUseCase = new SecurityStateUseCase(updateChecker, syncService, eventSink, jobService, profileProvider);
                IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
                FlowHelpers.checkNotNull(ioDispatcher);
                return new SecurityStateWorker(context, workerParameters, securityStore, securityStateUseCase, ioDispatcher);
            }
            case 3: {
                EventSink eventSink = (EventSink) activityScopeModule.appComponent.eventSinkProvider.get();
                // LocationProvider gets the context held by appModule, while the worker itself
                // gets the context passed to createWorker.
                Context appContext = activityScopeModule.appComponent.appModule.context;
                FlowHelpers.checkNotNull(appContext);
                LocationProvider locationProvider = new LocationProvider(appContext);
                IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
                FlowHelpers.checkNotNull(ioDispatcher);
                return new StoreUserLocationIntoCurrentSessionWorker(context, workerParameters, eventSink, locationProvider, ioDispatcher);
            }
            case 4: {
                // This worker takes device info and a session repository and is given no
                // dispatcher.
                DeviceInfo deviceInfo = activityScopeModule.appComponent.buildDeviceInfo();
                SessionRepository sessionRepository = activityScopeModule.appComponent.buildSessionRepo();
                return new ConfigurationWorker(context, workerParameters, deviceInfo, sessionRepository);
            }
            case 5: {
                // Sync service and token source are paired with the default dispatcher here.
                SyncService syncService = activityScopeModule.appComponent.buildSyncService();
                TokenSource tokenSource = activityScopeModule.appComponent.buildTokenSource();
                DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                FlowHelpers.checkNotNull(defaultDispatcher);
                return new EnrolmentRecordWorker(context, workerParameters, syncService, tokenSource, defaultDispatcher);
            }
            case 6: {
                // Static read only, so the worker class is initialised first.
                Object companion = EventDownSyncCountWorker.Companion;
                StepsCodec stepsCodec = (StepsCodec) activityScopeModule.appComponent.remoteConfigProvider.get();
                DataStore dataStore = activityScopeModule.appComponent.buildDataStore();
                UploadQueue uploadQueue = activityScopeModule.appComponent.buildUploadQueue();
                // DownSyncPlanner is built for this worker from the data store and upload queue.
                DownSyncPlanner downSyncPlanner = new DownSyncPlanner(dataStore, uploadQueue);
                IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
                FlowHelpers.checkNotNull(ioDispatcher);
                return new EventDownSyncCountWorker(context, workerParameters, stepsCodec, downSyncPlanner, ioDispatcher);
            }
            case 7: {
                // The downloader takes the coordinator, data store, scheduler runner and steps
                // codec, all built directly on the component.
                SyncCoordinator syncCoordinator = activityScopeModule.appComponent.buildSyncCoordinator();
                DataStore dataStore = activityScopeModule.appComponent.buildDataStore();
                SchedulerRunner schedulerRunner = activityScopeModule.appComponent.buildSchedulerRunner();
                StepsCodec stepsCodec = (StepsCodec) activityScopeModule.appComponent.remoteConfigProvider.get();
                IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
                FlowHelpers.checkNotNull(ioDispatcher);
                return new EventDownSyncDownloaderWorker(context, workerParameters, syncCoordinator, dataStore, schedulerRunner, stepsCodec, ioDispatcher);
            }
            case 8: {
                // Needs only a scheduler runner besides the IO dispatcher.
                SchedulerRunner schedulerRunner = activityScopeModule.appComponent.buildSchedulerRunner();
                IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
                FlowHelpers.checkNotNull(ioDispatcher);
                return new EventEndSyncReporterWorker(context, workerParameters, schedulerRunner, ioDispatcher);
            }
            case 9: {
                // Needs nothing beyond the context, parameters and IO dispatcher.
                IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
                FlowHelpers.checkNotNull(ioDispatcher);
                return new EventStartSyncReporterWorker(context, workerParameters, ioDispatcher);
            }
            case 10: {
                DataStore dataStore = activityScopeModule.appComponent.buildDataStore();
                StepsCodec stepsCodec = (StepsCodec) activityScopeModule.appComponent.remoteConfigProvider.get();
                TokenSource tokenSource = activityScopeModule.appComponent.buildTokenSource();
                // SyncStepProvider and SyncRetryHandler each get a StepsCodec from separate
                // remoteConfigProvider.get() calls, and the worker gets a TokenSource from a third
                // buildTokenSource call, apart from the step provider's.
                SyncStepProvider syncStepProvider = new SyncStepProvider(dataStore, stepsCodec, tokenSource);
                RetryPolicy retryPolicy = activityScopeModule.appComponent.buildRetryPolicy();
                StepsCodec retryStepsCodec = (StepsCodec) activityScopeModule.appComponent.remoteConfigProvider.get();
                SyncRetryHandler syncRetryHandler = new SyncRetryHandler(retryPolicy, retryStepsCodec);
                TokenSource workerTokenSource = activityScopeModule.appComponent.buildTokenSource();
                SchedulerRunner schedulerRunner = activityScopeModule.appComponent.buildSchedulerRunner();
                SecurityStore securityStore = AppComponent.buildSecurityStore(activityScopeModule.appComponent);
                // A new SyncResultSink is created for each sync master worker rather than taken
                // from the component.
                SyncResultSink syncResultSink = new SyncResultSink();
                // TimeHelper comes from timeHelperProvider and is cast; the same provider also
                // feeds the default branch's repository.
                TimeHelper timeHelper = (TimeHelper) activityScopeModule.appComponent.timeHelperProvider.get();
                IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
                FlowHelpers.checkNotNull(ioDispatcher);
                return new EventSyncMasterWorker(context, workerParameters, syncStepProvider, syncRetryHandler, workerTokenSource, schedulerRunner, securityStore, syncResultSink, timeHelper, ioDispatcher);
            }
            case 11: {
                // Static read only, so the worker class is initialised first.
                Object companion = EventUpSyncCountWorker.Companion;
                // Event sink and steps codec are both read from providers and cast.
                EventSink eventSink = (EventSink) activityScopeModule.appComponent.eventSinkProvider.get();
                StepsCodec stepsCodec = (StepsCodec) activityScopeModule.appComponent.remoteConfigProvider.get();
                IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
                FlowHelpers.checkNotNull(ioDispatcher);
                return new EventUpSyncCountWorker(context, workerParameters, eventSink, stepsCodec, ioDispatcher);
            }
            // Reached for any index outside 0 to 11; builds an EventRepositoryImpl from six
            // component-built pieces and passes it to the uploader.
            default: {
                DeviceInfo deviceInfo = activityScopeModule.appComponent.buildDeviceInfo();
                RetryPolicy retryPolicy = activityScopeModule.appComponent.buildRetryPolicy();
                EventSink eventSink = (EventSink) activityScopeModule.appComponent.eventSinkProvider.get();
                UploadQueue uploadQueue = activityScopeModule.appComponent.buildUploadQueue();
                TimeHelper timeHelper = (TimeHelper) activityScopeModule.appComponent.timeHelperProvider.get();
                TokenSource tokenSource = activityScopeModule.appComponent.buildTokenSource();
                // Repository arguments follow its constructor order: device info, retry policy,
                // event sink, upload queue, time helper, token source.
                EventRepository eventRepository = new EventRepositoryImpl(deviceInfo, retryPolicy, eventSink, uploadQueue, timeHelper, tokenSource);
                SchedulerRunner schedulerRunner = activityScopeModule.appComponent.buildSchedulerRunner();
                // A second DeviceInfo build: one goes into the repository, and this one goes
                // straight to the worker.
                DeviceInfo uploaderDeviceInfo = activityScopeModule.appComponent.buildDeviceInfo();
                StepsCodec stepsCodec = (StepsCodec) activityScopeModule.appComponent.remoteConfigProvider.get();
                IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
                FlowHelpers.checkNotNull(ioDispatcher);
                return new EventUpSyncUploaderWorker(context, workerParameters, eventRepository, schedulerRunner, uploaderDeviceInfo, stepsCodec, ioDispatcher);
            }
        }
    }
}
