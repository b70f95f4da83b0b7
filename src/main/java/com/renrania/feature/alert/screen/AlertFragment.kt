package com.renrania.feature.alert.screen

import app.fragments.InjectableFragment

/** The screen that shows an alert. */
class AlertFragment : InjectableFragment(0, 5)
