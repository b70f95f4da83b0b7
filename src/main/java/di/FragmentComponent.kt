package di

import app.di.AppComponent as AppLevelComponent

/**
 * The fragment component as the Bluetooth-off screen sees it: it reaches the app-level component.
 */
open class FragmentComponent(appComponent: AppLevelComponent) {
    /**
     * Wraps the app-level component anew for each fragment component.
     */
    @JvmField
    val appModule = AppComponent(appComponent)
}
