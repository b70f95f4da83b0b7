package session

import config.ConfigService

/**
 * The session repository as workers see it: it refreshes the project's configuration.
 */
interface SessionRepository : ConfigService
