package com.renrania.feature.dashboard.logout.sync

import app.fragments.InjectableFragment

/** The screen that offers a sync before logout. */
class LogoutSyncFragment : InjectableFragment(0, 9)
