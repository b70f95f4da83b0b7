package com.renrania.fingerprint.activities.matching

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.fingerprint.ui.MultiVariantHiltActivity

/** Matches the captured fingerprints against the enrolled ones. */
class MatchingActivity : MultiVariantHiltActivity(2) {
    lateinit var binding: ActivityMatchingBinding
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
}
