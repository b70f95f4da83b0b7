/*
 * Builds either one of four factory objects or one of thirty-two view models, chosen by the pair
 * of integers a ViewModelProvider is created with. The get method first checks kind: zero selects
 * a factory by index and hands it this provider, and any other value selects a view model by index
 * and wires its constructor arguments. Those arguments come from the AppComponent field, from
 * owner after it is cast to ViewModelFactories, or from helper objects built inline. An index
 * outside the handled range throws AssertionError in both modes. Nothing is cached here, so each
 * view-model call constructs a new instance and its inline helpers.
 */
package app.di

import android.nfc.NfcAdapter

import androidx.camera.core.impl.w_2
import androidx.lifecycle.ViewModel

import com.renrania.face.capture.screens.FaceCaptureViewModel
import com.renrania.face.capture.screens.livefeedback.LiveFeedbackFragmentViewModel
import com.renrania.face.configuration.screen.FaceConfigurationViewModel
import com.renrania.face.matcher.screen.FaceMatchViewModel
import com.renrania.feature.alert.screen.AlertViewModel
import com.renrania.feature.consent.screens.consent.ConsentViewModel
import com.renrania.feature.consent.screens.privacy.PrivacyNoticeViewModel
import com.renrania.feature.dashboard.logout.LogoutSyncViewModel
import com.renrania.feature.dashboard.main.MainViewModel
import com.renrania.feature.dashboard.main.dailyactivity.DailyActivityViewModel
import com.renrania.feature.dashboard.main.projectdetails.ProjectDetailsViewModel
import com.renrania.feature.dashboard.main.sync.SyncViewModel
import com.renrania.feature.dashboard.settings.SettingsViewModel
import com.renrania.feature.dashboard.settings.about.AboutViewModel
import com.renrania.feature.dashboard.settings.fingerselection.FingerSelectionViewModel
import com.renrania.feature.dashboard.settings.syncinfo.SyncInfoViewModel
import com.renrania.feature.dashboard.settings.syncinfo.moduleselection.ModuleSelectionViewModel
import com.renrania.feature.solvitro.screen.SolviTroBiometricViewModel
import com.renrania.feature.exitform.screen.ExitFormViewModel
import com.renrania.feature.fetchsubject.screen.FetchSubjectViewModel
import com.renrania.feature.login.screens.form.LoginFormViewModel
import com.renrania.feature.selectsubject.screen.SelectSubjectViewModel
import com.renrania.feature.setup.screen.SetupViewModel
import com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel
import com.renrania.fingerprint.activities.connect.issues.nfcpair.NfcPairViewModel
import com.renrania.fingerprint.activities.connect.issues.ota.OtaViewModel
import com.renrania.fingerprint.activities.connect.issues.otarecovery.OtaRecoveryViewModel
import com.renrania.fingerprint.activities.connect.issues.serialentrypair.SerialEntryPairViewModel
import com.renrania.fingerprint.activities.matching.MatchingViewModel
import com.renrania.fingerprint.activities.orchestrator.OrchestratorViewModel

import hm.ComponentHolder
import dagger.internal.Factory
import helpers.FlowHelpers
import app.enrollment.biometric.BiometricDelegate
import app.enrollment.biometric.Limit
import com.renrania.core.tools.time.TimeHelper
import n5.Adapter
import td.ScannerSession
import mf.Timer
import tn.ScopeHolder
import app.util3.CameraOpener
import app.util3.DataHolder
import scan.empty.ConfigLoader
import w9.FaceCaptureRepo
import zo.IntHolder
import eh.NfcBridge
import wd.NfcPairSource
import dh.ContextHelper
import h.PermissionHelper
import ca.Matcher
import ca.MatchUseCase
import nl.Hasher
import vb.FetchRepo
import vb.FetchDelegate
import hb.ModuleSelector
import hc.SetupConfig
import bh.SerialReader
import ih.OrchestratorDeps
import vg.OtaLoader
import u7.Wrapper

/**
 * Holds the two selectors plus the component and owner used for wiring. Both kind and index are
 * fixed at construction, so one provider always yields the same kind of object. The owner field is
 * typed as ComponentHolder, but every branch that reads it casts it to ViewModelFactories, so
 * those branches throw ClassCastException for any other holder.
 */
class ViewModelProvider(
    @JvmField val component: AppComponent,
    @JvmField val owner: ComponentHolder,
    @JvmField val index: Int,
    /** 0 builds the bound factories, any other value builds view models. */
    @JvmField val kind: Int,
) : Factory<Any> {

    /**
     * Both suppressions are for the single long when expression below, which has one arm per index
     * in each mode.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun get(): Any = if (kind == 0) {
        // Factory mode accepts only indices 0 to 3; for example kind 0 with index 2 returns a
        // BindingFactory wrapping this provider.
        when (index) {
            0 -> ProviderBackedFactory(this)
            1 -> DelegatingFactory(this)
            2 -> BindingFactory(this)
            3 -> EntryFactory(this)
            else -> throw AssertionError(index)
        }
    } else {
        // The local is typed as ViewModel so the compiler rejects any arm that builds something
        // else. For example kind 1 with index 16 yields a MainViewModel, and renumbering an arm
        // changes what every caller using that index receives.
        val viewModel: ViewModel = when (index) {
            // Draws all of its services from component, with the I/O scope coming from
            // AppComponent's static builder.
            0 -> AboutViewModel(
                component.preferencesManager(),
                AppComponent.buildIntegrityRepo(component),
                component.buildDeviceInfo(),
                component.buildJobService(),
                component.buildBiometricDelegate(), AppComponent.buildIoScope(),
            )
            1 -> AlertViewModel(
                component.timeHelperProvider.get(), component.eventSinkProvider.get(), AppComponent.buildIoScope(),
            )
            // Builds a fresh ScannerSession, Timer and BiometricDelegate on each call; the
            // delegate is backed by dataSourceProvider rather than by
            // component.buildBiometricDelegate, and Limit receives the literal 8.
            2 -> CollectFingerprintsViewModel(
                component.scannerClientProvider.get(),
                component.preferencesManager(),
                ScannerSession(component.buildSyncCoordinatorRepo(), component.eventSinkProvider.get()),
                AppComponent.buildTimeSource(component),
                AppComponent.buildNetworkClient(component),
                Limit(8),
                Timer(),
                component.analyticsProvider.get(),
                BiometricDelegate(component.dataSourceProvider.get()),
                AppComponent.buildIoScope(),
            )
            // NfcAdapter.getDefaultAdapter returns null on devices without NFC, and that result is
            // passed into NfcBridge unchanged. The context comes from owner and goes through
            // FlowHelpers.checkNotNull first.
            3 -> ConnectScannerViewModel(
                component.scannerClientProvider.get(),
                AppComponent.buildTimeSource(component),
                AppComponent.buildNetworkClient(component),
                component.buildBiometricDelegate(),
                component.preferencesManager(),
                NfcPairSource(
                    NfcBridge(
                        NfcAdapter.getDefaultAdapter(
                            (owner as ViewModelFactories).appComponent.appModule.context
                                .also { FlowHelpers.checkNotNull(it) },
                        ),
                    ),
                ),
                component.bluetoothConnectorProvider.get(),
            )
            // The same owner context is read twice and checked separately for ContextHelper, which
            // also receives the literal 1, and for PermissionHelper.
            4 -> ConsentViewModel(
                component.timeHelperProvider.get(), component.preferencesManager(), component.eventSinkProvider.get(),
                ContextHelper(
                    (owner as ViewModelFactories).appComponent.appModule.context
                        .also { FlowHelpers.checkNotNull(it) },
                    1,
                ),
                PermissionHelper(
                    (owner as ViewModelFactories).appComponent.appModule.context
                        .also { FlowHelpers.checkNotNull(it) },
                ),
                AppComponent.buildIoScope(),
            )
            5 -> DailyActivityViewModel(
                component.buildBiometricDelegate(), component.timeHelperProvider.get(),
            )
            // The time helper obtained from owner is cast to TimeHelper before it builds the
            // BiometricDelegate, so a provider returning another type fails with
            // ClassCastException at this point.
            6 -> SolviTroBiometricViewModel(
                component.timeHelperProvider.get(), component.preferencesManager(), component.eventSinkProvider.get(),
                component.buildSessionRepo(), Timer(),
                BiometricDelegate((owner as ViewModelFactories).appComponent.timeHelperProvider.get() as TimeHelper),
            )
            7 -> ExitFormViewModel(
                component.timeHelperProvider.get(), component.eventSinkProvider.get(), AppComponent.buildIoScope(),
            )
            // FaceCaptureRepo takes its sync repository and event sink from owner's component. The
            // enrolment use case comes from the static ViewModelFactories.createEnrolmentUseCase,
            // and IntHolder receives the literal 15.
            8 -> FaceCaptureViewModel(
                component.preferencesManager(),
                FaceCaptureRepo(
                    (owner as ViewModelFactories).appComponent.buildSyncCoordinatorRepo(),
                    (owner as ViewModelFactories).appComponent.eventSinkProvider.get(),
                ),
                ViewModelFactories.createEnrolmentUseCase(owner as ViewModelFactories),
                IntHolder(15),
            )
            // Unlike most arms, this one reads the context from component rather than owner. It
            // also checks ScopeHolder.scope with FlowHelpers.checkNotNull before CameraOpener
            // receives it.
            9 -> FaceConfigurationViewModel(
                DataHolder(
                    CameraOpener(
                        component.appModule.context.also { FlowHelpers.checkNotNull(it) },
                        component.buildRepository(),
                        ScopeHolder.scope.also { FlowHelpers.checkNotNull(it) },
                    ),
                    ConfigLoader(component.buildDeviceInfo(), component.remoteConfigProvider.get()),
                ),
            )
            // Matcher gets the literal 0 here, while the MatchingViewModel arm passes 1 with the
            // same kind of session repository.
            10 -> FaceMatchViewModel(
                Matcher((owner as ViewModelFactories).appComponent.buildSessionRepo(), 0),
                Hasher(),
                MatchUseCase(
                    (owner as ViewModelFactories).appComponent.eventSinkProvider.get(), AppComponent.buildIoScope(),
                ),
                component.timeHelperProvider.get(),
            )
            // All three FetchRepo inputs and the FetchDelegate sink are taken from owner's
            // component, while the time helper and preferences come from component.
            11 -> FetchSubjectViewModel(
                component.timeHelperProvider.get(),
                FetchRepo(
                    (owner as ViewModelFactories).appComponent.configProvider.get(),
                    (owner as ViewModelFactories).appComponent.buildSessionRepo(),
                    (owner as ViewModelFactories).appComponent.buildJobService(),
                ),
                FetchDelegate((owner as ViewModelFactories).appComponent.eventSinkProvider.get()),
                component.preferencesManager(),
            )
            12 -> FingerSelectionViewModel(
                component.preferencesManager(),
            )
            // IntHolder(16) is wrapped by w_2 before being passed, and the enrolment use case is
            // built the same way as in the face capture arm.
            13 -> LiveFeedbackFragmentViewModel(
                w_2(IntHolder(16)),
                Timer(),
                component.preferencesManager(),
                ViewModelFactories.createEnrolmentUseCase(owner as ViewModelFactories),
                component.timeHelperProvider.get(),
            )
            14 -> LoginFormViewModel(
                component.getDeviceId(),
                component.buildPreferenceStore(),
                AppComponent.buildIntegrityRepo(component),
                component.remoteConfigProvider.get(),
            )
            15 -> LogoutSyncViewModel(
                component.preferencesManager(), AppComponent.buildIntegrityRepo(component),
                AppComponent.buildIoScope(),
            )
            16 -> MainViewModel(
                component.preferencesManager(),
            )
            // Like the fingerprint collection arm, this builds its own BiometricDelegate from
            // dataSourceProvider. Adapter wraps the API clients built by component.
            17 -> MatchingViewModel(
                BiometricDelegate(component.dataSourceProvider.get()),
                Matcher(component.buildSessionRepo(), 1),
                AppComponent.buildNetworkClient(component), AppComponent.buildTimeSource(component),
                Adapter(component.buildApiClients()), component.preferencesManager(),
            )
            // component.buildJobService and component.preferencesManager are each called twice,
            // once for ModuleSelector and once for the view model itself.
            18 -> ModuleSelectionViewModel(
                ModuleSelector(
                    component.preferencesManager(), component.buildSessionRepo(),
                    component.buildJobService(),
                ),
                component.buildJobService(),
                component.preferencesManager(), AppComponent.buildIoScope(),
            )
            // Shares the NFC wiring of the scanner connection arm, including the possibly null
            // default adapter.
            19 -> NfcPairViewModel(
                NfcPairSource(
                    NfcBridge(
                        NfcAdapter.getDefaultAdapter(
                            (owner as ViewModelFactories).appComponent.appModule.context
                                .also { FlowHelpers.checkNotNull(it) },
                        ),
                    ),
                ),
                AppComponent.buildAuthManager(component),
            )
            // DataHolder receives an IntHolder built with no argument. The BiometricDelegate and
            // the context-plus-preferences pair for OtaLoader all come through owner.
            20 -> OrchestratorViewModel(
                DataHolder(IntHolder()),
                Adapter(
                    Wrapper(
                        BiometricDelegate((owner as ViewModelFactories).appComponent.dataSourceProvider.get()),
                        AppComponent.buildIoScope(),
                    ),
                ),
                OtaLoader(
                    (owner as ViewModelFactories).appComponent.appModule.context
                        .also { FlowHelpers.checkNotNull(it) },
                    (owner as ViewModelFactories).appComponent.preferencesManager(),
                ),
            )
            // Fully qualified because a different OrchestratorViewModel class is imported and used
            // by the previous arm. The event sink provider is read twice, once inside
            // OrchestratorDeps and once directly.
            21 -> com.renrania.id.activities.orchestrator.OrchestratorViewModel(
                component.buildApiClients(),
                OrchestratorDeps(
                    component.timeHelperProvider.get(),
                    component.eventSinkProvider.get(), AppComponent.buildIoScope(),
                ),
                component.preferencesManager(), component.eventSinkProvider.get(),
                component.orchestratorConfigProvider.get(), AppComponent.buildIoScope(),
            )
            // Needs only the scanner client.
            22 -> OtaRecoveryViewModel(
                component.scannerClientProvider.get(),
            )
            // Takes the same scanner, network, time, biometric and preference inputs as the
            // scanner connection arm, but without its NFC or Bluetooth parts.
            23 -> OtaViewModel(
                component.scannerClientProvider.get(),
                AppComponent.buildNetworkClient(component),
                AppComponent.buildTimeSource(component),
                component.buildBiometricDelegate(),
                component.preferencesManager(),
            )
            24 -> PrivacyNoticeViewModel(
                component.configProvider.get(), component.preferencesManager(),
                component.buildDeviceInfo(),
            )
            25 -> ProjectDetailsViewModel(
                component.preferencesManager(), component.buildDeviceInfo(),
                component.buildBiometricDelegate(),
            )
            26 -> SelectSubjectViewModel(
                component.timeHelperProvider.get(),
                component.buildDeviceInfo(), component.eventSinkProvider.get(),
                AppComponent.buildIoScope(),
            )
            // SerialReader is created with no arguments; authentication comes from
            // AppComponent.buildAuthManager, as in the NFC pairing arm.
            27 -> SerialEntryPairViewModel(
                AppComponent.buildAuthManager(component),
                SerialReader(),
            )
            28 -> SettingsViewModel(
                component.preferencesManager(),
            )
            // SetupConfig gets component's context after the same null check used elsewhere.
            29 -> SetupViewModel(
                SetupConfig(component.appModule.context.also { FlowHelpers.checkNotNull(it) }),
                component.preferencesManager(),
            )
            // Combines configuration, session, device and sync-coordinator data with the job
            // service.
            30 -> SyncInfoViewModel(
                component.preferencesManager(),
                component.configProvider.get(), component.buildSessionRepo(),
                component.buildDeviceInfo(), component.buildSyncCoordinatorRepo(),
                component.buildJobService(),
            )
            // The largest dashboard arm, drawing session storage and integrity data from the
            // static AppComponent builders.
            31 -> SyncViewModel(
                component.buildJobService(),
                component.configProvider.get(),
                component.preferencesManager(),
                component.timeHelperProvider.get(),
                component.buildDeviceInfo(),
                AppComponent.buildSessionStore(component),
                AppComponent.buildIntegrityRepo(component), AppComponent.buildIoScope(),
            )
            else -> throw AssertionError(index)
        }
        // Returned as Any to satisfy Factory<Any>; callers must cast to the concrete type their
        // index implies.
        viewModel
    }
}
