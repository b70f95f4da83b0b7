/*
 * Holds an untyped config, a session repository and a job service; it has no behaviour.
 */
package vb

import sessions.SessionRepository
import syncjobs.JobService

class FetchRepo(val config: Any, val sessionRepository: SessionRepository, val jobService: JobService)
