package com.renrania.feature.consent.screens.privacy

import app.fragments.InjectableFragment

/** The screen that shows the privacy notice. */
class PrivacyNoticeFragment : InjectableFragment(0, 7)
