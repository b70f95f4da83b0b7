package di

import app.di.AppComponent
import helpers.ContextHelper
import modules.AppContextModule
import services.AppService

/**
 * The app-level component as the NFC-off screen sees it: its context module and services.
 */
class SingletonComponentImpl(@JvmField val appComponent: AppComponent) {
    @JvmField
    val contextModule: AppContextModule = appComponent.appModule

    companion object {
        /**
         * Builds a new service on each call.
         */
        @JvmStatic
        fun provideInjectedService(component: SingletonComponentImpl): AppService = component.appComponent.buildAppService()

        /**
         * A new helper on each call, over the application context only.
         */
        @JvmStatic
        fun provideInjectedHelper(component: SingletonComponentImpl): ContextHelper =
            ContextHelper(component.contextModule.applicationContext)
    }
}
