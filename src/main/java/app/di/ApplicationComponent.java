/*
 * Wires activity-level objects from the app component and the activity-retained component, which
 * the constructor receives and keeps. The constructor passes the app module up to the parent
 * class, then builds four cached providers. Each is a SwitchingProvider with this component as
 * owner and ids 0 to 3. The static helpers assemble use cases from providers held by the app
 * component. createViewModelFactoryFactory combines a set of 32 ViewModel class names with a
 * builder over both held components into one factory.
 */
package app.di;

import androidx.camera.core.impl.x0_2;

import app.alert.AlertUseCase;
import app.components.ComponentHolder;
import app.events.EventSink;
import app.factories.ViewModelFactoryFactory;
import app.inject.InstanceProvider;
import app.scoping.CachingProvider;
import app.time.TimeSource;
import app.util3.ViewModelComponentBuilderImpl;
import app.viewmodel2.ViewModelEntryPoint;

import com.renrania.core.tools.time.TimeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ApplicationComponent extends di.ActivityComponentImpl implements
    app.base.ActivityComponent, app.solvitro.SolviTroBiometricWrapperActivityInjector,
    app.fingerprint.ui.CollectFingerprintsActivityInjector, connect.ConnectScannerActivityInjector,
    matching.MatchingActivityInjector, orchestrator.OrchestratorActivityInjector,
    app.injection.ActivityInjectorOne,
    app.injection.ActivityInjectorTwo, app.injection.ActivityInjectorThree,
    app.injection.ActivityInjectorFour, app.injection.ActivityInjectorFive,
    app.injection.ActivityInjectorSix, app.injection.ActivityInjectorSeven,
    app.injection.ActivityInjectorEight, app.injection.ActivityInjectorNine,
    app.injection.ActivityInjectorTen, app.injection.ActivityInjectorEleven,
    app.injection.ActivityInjectorTwelve, app.injection.ActivityInjectorThirteen,
    app.injection.ActivityInjectorFourteen, app.injection.ActivityInjectorFifteen,
    app.injection.ActivityInjectorSixteen, app.injection.ActivityInjectorSeventeen,
    app.injection.ActivityInjectorEighteen, app.injection.ActivityInjectorNineteen,
    app.injection.ActivityInjectorTwenty, app.injection.ActivityInjectorTwentyOne,
    ViewModelEntryPoint, dagger.hilt.android.internal.managers.i_2,
    ComponentHolder {
  public final ApplicationComponent applicationComponentImpl = this;

  public final AppComponent appComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public InstanceProvider firstProvider;

  public InstanceProvider secondProvider;

  public InstanceProvider thirdProvider;

  public InstanceProvider fourthProvider;

  public ApplicationComponent(AppComponent appComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    // The parent constructor needs the app module cast to di.AppModule, so a module of another
    // runtime type fails here with ClassCastException.
    super((di.AppModule) appComponent.appModule);
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    // All four providers get the same owner and the same second argument 0; only the first
    // argument differs. Both component fields are already assigned when the providers receive this
    // reference.
    firstProvider = CachingProvider.wrap(new SwitchingProvider(appComponent, this, 0, 0));
    secondProvider = CachingProvider.wrap(new SwitchingProvider(appComponent, this, 1, 0));
    thirdProvider = CachingProvider.wrap(new SwitchingProvider(appComponent, this, 2, 0));
    fourthProvider = CachingProvider.wrap(new SwitchingProvider(appComponent, this, 3, 0));
  }

  /**
   * Static, so it works on any component passed in. It reads the event sink from the app
   * component's provider and builds a fresh TimeSource through this component. It then adds three
   * more dependencies, the last one from a static AppComponent factory.
   */
  public static AlertUseCase createAlertUseCase(ApplicationComponent component) {
    AppComponent appComponent = component.appComponent;
    return new AlertUseCase((EventSink) appComponent.eventSinkProvider.get(),
        component.createTimeSource(), appComponent.provideAlertDependency(),
        appComponent.provideCommonDependency(), AppComponent.createSharedDependency());
  }

  /** The events of the current client-API session go to the app's event sink. */
  public static EventSink clientSessionEventsManager(ApplicationComponent component) {
    // The provider's result is cast to EventSink, so a provider of another type fails here with
    // ClassCastException.
    return (EventSink) component.appComponent.eventSinkProvider.get();
  }

  /** Schedules the syncing of events. */
  public static sync.SyncScheduler eventSyncManager(AppComponent appComponent) {
    // Delegates entirely to the app component and adds nothing of its own.
    return appComponent.buildSchedulerRunnerDefault();
  }

  /** The project's configuration, refreshed from the server. */
  public final session.SessionRepository configManager() {
    // Each call goes to the app component's buildSessionRepo; whether the same repository comes
    // back depends on that method.
    return appComponent.buildSessionRepo();
  }

  public final TimeSource createTimeSource() {
    // Builds a new TimeSource on every call, around the TimeHelper from the app component's
    // provider.
    return new TimeSource((TimeHelper) appComponent.timeHelperProvider.get());
  }

  /**
   * Builds a fresh key set and a fresh builder on every call; nothing is cached on this component.
   */
  public final ViewModelFactoryFactory createViewModelFactoryFactory() {
    // Keys of every ViewModel that the ViewModel component can provide.
    x0_2 keys = new x0_2(0);
    keys.a("com.renrania.feature.dashboard.settings.about.AboutViewModel");
    keys.a("com.renrania.feature.alert.screen.AlertViewModel");
    keys.a("com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel");
    keys.a("com.renrania.fingerprint.activities.connect.ConnectScannerViewModel");
    keys.a("com.renrania.feature.consent.screens.consent.ConsentViewModel");
    keys.a("com.renrania.feature.dashboard.main.dailyactivity.DailyActivityViewModel");
    keys.a("com.renrania.feature.solvitro.screen.SolviTroBiometricViewModel");
    keys.a("com.renrania.feature.exitform.screen.ExitFormViewModel");
    keys.a("com.renrania.face.capture.screens.FaceCaptureViewModel");
    keys.a("com.renrania.face.configuration.screen.FaceConfigurationViewModel");
    keys.a("com.renrania.face.matcher.screen.FaceMatchViewModel");
    keys.a("com.renrania.feature.fetchsubject.screen.FetchSubjectViewModel");
    keys.a("com.renrania.feature.dashboard.settings.fingerselection.FingerSelectionViewModel");
    keys.a("com.renrania.face.capture.screens.livefeedback.LiveFeedbackFragmentViewModel");
    keys.a("com.renrania.feature.login.screens.form.LoginFormViewModel");
    keys.a("com.renrania.feature.dashboard.logout.LogoutSyncViewModel");
    keys.a("com.renrania.feature.dashboard.main.MainViewModel");
    keys.a("com.renrania.fingerprint.activities.matching.MatchingViewModel");
    keys.a("com.renrania.feature.dashboard.settings.syncinfo.moduleselection.ModuleSelectionViewModel");
    keys.a("com.renrania.fingerprint.activities.connect.issues.nfcpair.NfcPairViewModel");
    keys.a("com.renrania.fingerprint.activities.orchestrator.OrchestratorViewModel");
    keys.a("com.renrania.id.activities.orchestrator.OrchestratorViewModel");
    keys.a("com.renrania.fingerprint.activities.connect.issues.otarecovery.OtaRecoveryViewModel");
    keys.a("com.renrania.fingerprint.activities.connect.issues.ota.OtaViewModel");
    keys.a("com.renrania.feature.consent.screens.privacy.PrivacyNoticeViewModel");
    keys.a("com.renrania.feature.dashboard.main.projectdetails.ProjectDetailsViewModel");
    keys.a("com.renrania.feature.selectsubject.screen.SelectSubjectViewModel");
    keys.a("com.renrania.fingerprint.activities.connect.issues.serialentrypair.SerialEntryPairViewModel");
    keys.a("com.renrania.feature.dashboard.settings.SettingsViewModel");
    keys.a("com.renrania.feature.setup.screen.SetupViewModel");
    keys.a("com.renrania.feature.dashboard.settings.syncinfo.SyncInfoViewModel");
    keys.a("com.renrania.feature.dashboard.main.sync.SyncViewModel");
    ArrayList list = keys.a;
    // Picks the lightest read-only set. An empty list gives emptySet, one element gives a
    // singleton, and more go into a HashSet copy wrapped unmodifiable. For 32 distinct names, such
    // as those passed above, the third branch runs. The two OrchestratorViewModel names differ by
    // package, so they stay separate, while true duplicates would collapse in the HashSet.
    Set set = list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0)) : Collections.unmodifiableSet(new HashSet<>(list));
    // The builder receives the app and activity-retained components held by this one; the 0 is
    // passed as it stands.
    ViewModelComponentBuilderImpl builder =
        new ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent, 0);
    // The same 32 names, in the same order, key the provider map in HiltViewModelFactory and match
    // the providers with ids 0 to 31 in ViewModelFactories.
    return new ViewModelFactoryFactory(16, set, builder);
  }
}
