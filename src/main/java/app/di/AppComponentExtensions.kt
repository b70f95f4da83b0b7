/*
 * Each property or function here forwards to one member of AppComponent or ViewModelFactories. Two
 * of them build something new around that member instead of returning it as is.
 */
package app.di

import app.enrollment.biometric.BiometricDelegate
import app.time.TimeSource
import com.renrania.core.tools.time.TimeHelper
import core.CoreRepository
import local.LocalSource
import dagger.internal.Factory
import preferences.PrefsStore
import provision.ValueProvider
import syncconfig.SyncCoordinator

// The names the view-model switch uses for bindings the component holds under other names.

val ViewModelFactories.appComponent: AppComponent
    get() = appModule

val AppComponent.scannerClientProvider: ValueProvider
    get() = scannerSessionProvider

/**
 * Creates a new Factory on each read. Every get() calls dataProvider and casts the result, so a
 * value of the wrong type fails there with ClassCastException.
 */
val AppComponent.dataSourceProvider: Factory<LocalSource>
    get() = Factory { dataProvider.get() as LocalSource }

val AppComponent.orchestratorConfigProvider: ValueProvider
    get() = configProvider

fun AppComponent.preferencesManager(): PrefsStore = buildPrefsStore()

fun AppComponent.buildSyncCoordinatorRepo(): SyncCoordinator = buildSyncCoordinator()

fun AppComponent.buildRepository(): CoreRepository = buildCoreRepository()

/**
 * Each call builds a new delegate from a value just taken from dataSourceProvider.
 */
fun AppComponent.buildBiometricDelegate(): BiometricDelegate = BiometricDelegate(dataSourceProvider.get())

/**
 * Casts the provider's value to TimeHelper before wrapping it in a new TimeSource.
 */
fun AppComponent.Companion.buildTimeSource(component: AppComponent): TimeSource =
    TimeSource(component.timeHelperProvider.get() as TimeHelper)
