package di

import android.app.Application
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import modules.AppContextModule
import orchestration.ApiClients

/**
 * buildApiClients throws ClassCastException if the application context is not a component holder
 * whose component is an AppComponent.
 */
class AppModule(application: Application) : AppContextModule(application) {
    /** The API clients, built by the app-level component that the application holds. */
    fun buildApiClients(): ApiClients =
        ((applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent).buildApiClients()
}
