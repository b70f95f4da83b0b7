package com.renrania.feature.dashboard.main.sync

import app.fragments.InjectableFragment

/** The dashboard's sync card. */
class SyncFragment : InjectableFragment(0, 14)
