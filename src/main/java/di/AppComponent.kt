/*
 * Wraps the app-level component, giving provider access to its AppService and static builders for
 * the network client and time source.
 */
package di

import app.di.AppComponent as AppLevelComponent
import javax.inject.Provider
import mapping.EventMapper
import services.AppService
import support.DependencyWrapper

/**
 * The app-level component as the Bluetooth-off screen sees it.
 */
class AppComponent(@JvmField val component: AppLevelComponent) {
    /**
     * Each get() asks the component for a new build, and nothing is cached at this level.
     */
    @JvmField
    val appServiceProvider: Provider<AppService> = Provider { component.buildAppService() }

    companion object {
        @JvmStatic
        fun buildNetworkClient(component: AppComponent): DependencyWrapper = AppLevelComponent.buildNetworkClient(component.component)

        @JvmStatic
        fun buildTimeSource(component: AppComponent): EventMapper = AppLevelComponent.buildTimeSource()
    }
}
