/*
 * Bundles a preferences store, session repository and job service, without behaviour.
 */
package hb

import preferences.PrefsStore
import sessions.SessionRepository
import syncjobs.JobService

class ModuleSelector(val preferences: PrefsStore, val sessionRepository: SessionRepository, val jobService: JobService)
