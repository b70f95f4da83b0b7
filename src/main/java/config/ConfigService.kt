package config

/**
 * Refreshes the project and its configuration from the server.
 */
interface ConfigService {
    /**
     * The project and its configuration refresh in separate calls.
     */
    suspend fun refreshProject(projectId: String)

    suspend fun refreshConfiguration(projectId: String)
}
