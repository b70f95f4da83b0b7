package com.renrania.feature.dashboard.logout.syncdecline

import app.fragments.InjectableFragment

/** The screen shown when the sync before logout is declined. */
class LogoutSyncDeclineFragment : InjectableFragment(0, 10)
