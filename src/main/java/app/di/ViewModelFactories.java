/*
 * Backs the ViewModel component: it keeps the app component and creates one SwitchingProvider per
 * ViewModel, 32 in all. Each provider gets this object as owner, the second argument 1, and its
 * own first argument from 0 to 31, in the order of the class names in HiltViewModelFactory's map.
 * HiltViewModelFactory builds a new instance of this class for every ViewModel it creates and
 * copies these fields into its map. A static helper builds an EnrolmentUseCase from the app
 * component's providers.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.components.ComponentHolder;
import app.enrolment.EnrolmentUseCase;
import app.events.EventSink;
import app.viewmodel2.ViewModelComponentEntry;

import com.renrania.core.tools.time.TimeHelper;

public final class ViewModelFactories
    implements ViewModelComponentEntry,
    ComponentHolder {
  /**
   * Holds the AppComponent, whatever the field's name says; createEnrolmentUseCase reads its time,
   * event and analytics providers.
   */
  public final AppComponent appModule;

  /**
   * These fields are not final. Each stays null until initialize runs from the constructor, and
   * nothing else here assigns them.
   */
  public SwitchingProvider aboutViewModelProvider;

  public SwitchingProvider alertViewModelProvider;

  public SwitchingProvider collectFingerprintsViewModelProvider;

  public SwitchingProvider connectScannerViewModelProvider;

  public SwitchingProvider consentViewModelProvider;

  public SwitchingProvider dailyActivityViewModelProvider;

  public SwitchingProvider solviTroViewModelProvider;

  public SwitchingProvider exitFormViewModelProvider;

  public SwitchingProvider faceCaptureViewModelProvider;

  public SwitchingProvider faceConfigurationViewModelProvider;

  public SwitchingProvider faceMatchViewModelProvider;

  public SwitchingProvider fetchSubjectViewModelProvider;

  public SwitchingProvider fingerSelectionViewModelProvider;

  public SwitchingProvider liveFeedbackViewModelProvider;

  public SwitchingProvider loginFormViewModelProvider;

  public SwitchingProvider logoutSyncViewModelProvider;

  public SwitchingProvider mainViewModelProvider;

  public SwitchingProvider matchingViewModelProvider;

  public SwitchingProvider moduleSelectionViewModelProvider;

  public SwitchingProvider nfcPairViewModelProvider;

  public SwitchingProvider orchestratorViewModelProvider;

  /**
   * Second OrchestratorViewModel provider, id 21. It serves the class in the
   * id.activities.orchestrator package, while the field above, id 20, serves the one in the
   * fingerprint package.
   */
  public SwitchingProvider orchestratorViewModelProvider2;

  public SwitchingProvider otaRecoveryViewModelProvider;

  public SwitchingProvider otaViewModelProvider;

  public SwitchingProvider privacyNoticeViewModelProvider;

  public SwitchingProvider projectDetailsViewModelProvider;

  public SwitchingProvider selectSubjectViewModelProvider;

  public SwitchingProvider serialEntryPairViewModelProvider;

  public SwitchingProvider settingsViewModelProvider;

  public SwitchingProvider setupViewModelProvider;

  public SwitchingProvider syncInfoViewModelProvider;

  public SwitchingProvider syncViewModelProvider;

  public ViewModelFactories(AppComponent appModule,
      ActivityRetainedComponent activityRetainedComponent) {
    this.appModule = appModule;


    // All 32 provider fields are filled before the constructor returns, so holders of a finished
    // instance never see them null.
    initialize(appModule, activityRetainedComponent);

  }

  /**
   * Providers here are stored as plain SwitchingProvider objects, not wrapped through
   * CachingProvider as in ApplicationComponent.
   */
  private void initialize(final AppComponent appModule,
      final ActivityRetainedComponent activityRetainedComponent) {
    // The ids run from 0 to 31 without gaps, following the order of the names in
    // ApplicationComponent's key list. The second argument is 1 for all 32, where
    // ApplicationComponent's providers use 0.
    this.aboutViewModelProvider = new SwitchingProvider(appModule, this, 0, 1);
    this.alertViewModelProvider = new SwitchingProvider(appModule, this, 1, 1);
    this.collectFingerprintsViewModelProvider = new SwitchingProvider(appModule, this, 2, 1);
    this.connectScannerViewModelProvider = new SwitchingProvider(appModule, this, 3, 1);
    this.consentViewModelProvider = new SwitchingProvider(appModule, this, 4, 1);
    this.dailyActivityViewModelProvider = new SwitchingProvider(appModule, this, 5, 1);
    this.solviTroViewModelProvider = new SwitchingProvider(appModule, this, 6, 1);
    this.exitFormViewModelProvider = new SwitchingProvider(appModule, this, 7, 1);
    this.faceCaptureViewModelProvider = new SwitchingProvider(appModule, this, 8, 1);
    this.faceConfigurationViewModelProvider = new SwitchingProvider(appModule, this, 9, 1);
    this.faceMatchViewModelProvider = new SwitchingProvider(appModule, this, 10, 1);
    this.fetchSubjectViewModelProvider = new SwitchingProvider(appModule, this, 11, 1);
    this.fingerSelectionViewModelProvider = new SwitchingProvider(appModule, this, 12, 1);
    this.liveFeedbackViewModelProvider = new SwitchingProvider(appModule, this, 13, 1);
    this.loginFormViewModelProvider = new SwitchingProvider(appModule, this, 14, 1);
    this.logoutSyncViewModelProvider = new SwitchingProvider(appModule, this, 15, 1);
    this.mainViewModelProvider = new SwitchingProvider(appModule, this, 16, 1);
    this.matchingViewModelProvider = new SwitchingProvider(appModule, this, 17, 1);
    this.moduleSelectionViewModelProvider = new SwitchingProvider(appModule, this, 18, 1);
    this.nfcPairViewModelProvider = new SwitchingProvider(appModule, this, 19, 1);
    this.orchestratorViewModelProvider = new SwitchingProvider(appModule, this, 20, 1);
    this.orchestratorViewModelProvider2 = new SwitchingProvider(appModule, this, 21, 1);
    this.otaRecoveryViewModelProvider = new SwitchingProvider(appModule, this, 22, 1);
    this.otaViewModelProvider = new SwitchingProvider(appModule, this, 23, 1);
    this.privacyNoticeViewModelProvider = new SwitchingProvider(appModule, this, 24, 1);
    this.projectDetailsViewModelProvider = new SwitchingProvider(appModule, this, 25, 1);
    this.selectSubjectViewModelProvider = new SwitchingProvider(appModule, this, 26, 1);
    this.serialEntryPairViewModelProvider = new SwitchingProvider(appModule, this, 27, 1);
    this.settingsViewModelProvider = new SwitchingProvider(appModule, this, 28, 1);
    this.setupViewModelProvider = new SwitchingProvider(appModule, this, 29, 1);
    this.syncInfoViewModelProvider = new SwitchingProvider(appModule, this, 30, 1);
    // HiltViewModelFactory reaches these providers only through its map, so a field left out of
    // that map is never looked up there.
    this.syncViewModelProvider = new SwitchingProvider(appModule, this, 31, 1);
  }

  /**
   * Static and stateless. Each call pulls the TimeHelper, EventSink and AnalyticsManager from the
   * app component's providers, adds a dependency from a static AppComponent factory, and builds a
   * new EnrolmentUseCase.
   */
  public static EnrolmentUseCase createEnrolmentUseCase(
      ViewModelFactories viewModelFactoriesImpl) {
    AppComponent appModule = viewModelFactoriesImpl.appModule;
    // Each cast fails with ClassCastException if its provider yields a different type.
    return new EnrolmentUseCase((TimeHelper) appModule.timeHelperProvider.get(), (EventSink) appModule.eventSinkProvider.get(), (AnalyticsManager) appModule.analyticsProvider.get(), AppComponent.createSharedDependency());
  }
}
