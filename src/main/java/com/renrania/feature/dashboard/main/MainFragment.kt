package com.renrania.feature.dashboard.main

import app.fragments.InjectableFragment

/** The main dashboard screen. */
class MainFragment : InjectableFragment(0, 11)
