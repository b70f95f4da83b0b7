package util

import appinfo.AppInfoProvider
import kotlinx.coroutines.CoroutineDispatcher
import session.SessionRepository

/** Loads the project's configuration for the app described by [appInfoProvider], on [dispatcher]. */
class ScopedFactory(
    val configRepository: SessionRepository,
    val appInfoProvider: AppInfoProvider,
    val dispatcher: CoroutineDispatcher,
)
