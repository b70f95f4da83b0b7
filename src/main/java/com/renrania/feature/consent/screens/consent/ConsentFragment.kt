package com.renrania.feature.consent.screens.consent

import app.fragments.InjectableFragment

/** The screen that asks for consent. */
class ConsentFragment : InjectableFragment(0, 6)
