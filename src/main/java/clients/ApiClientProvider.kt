package clients

import javax.inject.Provider
import orchestration.ApiClients

/**
 * Hands on the API clients built by the app-level component.
 */
class ApiClientProvider(private val apiClients: ApiClients) : Provider<ApiClients> {
    /**
     * Returns the same instance on every call; nothing is built here.
     */
    override fun get(): ApiClients = apiClients
}
