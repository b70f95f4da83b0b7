package com.renrania.feature.dashboard.main.dailyactivity

import app.fragments.InjectableFragment

/** The dashboard's daily activity card. */
class DailyActivityFragment : InjectableFragment(0, 12)
