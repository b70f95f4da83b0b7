package di

import app.di.AppComponent

/**
 * The fragment component as the NFC-off screen sees it: it reaches the app-level component.
 */
open class FragmentComponentImpl(appComponent: AppComponent) : FragmentComponent(appComponent) {
    /**
     * A second wrapper over the same app-level component as appModule.
     */
    @JvmField
    val singletonComponent = SingletonComponentImpl(appComponent)
}
