package com.renrania.fingerprint.activities.matching

import ui.BaseActivity

/** Matches the captured fingerprints against the enrolled ones. */
class MatchingActivity : BaseActivity() {
    lateinit var binding: ActivityMatchingBinding
}
