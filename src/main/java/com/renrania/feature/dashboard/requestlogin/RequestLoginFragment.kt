package com.renrania.feature.dashboard.requestlogin

import app.fragments.InjectableFragment
import sessions.SessionRepository
import store.PreferenceStore
import settings.AppSettings

/**
 * The dashboard screen that asks the user to log in again.
 */
class RequestLoginFragment : InjectableFragment(0, 15) {
    /**
     * Set after construction; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: SessionRepository
    lateinit var userActivityManager: PreferenceStore
    lateinit var configManager: AppSettings
}
