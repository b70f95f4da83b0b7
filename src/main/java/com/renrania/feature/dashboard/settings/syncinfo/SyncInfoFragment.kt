package com.renrania.feature.dashboard.settings.syncinfo

import app.fragments.InjectableFragment

/** The settings screen that shows sync information. */
class SyncInfoFragment : InjectableFragment(0, 17)
