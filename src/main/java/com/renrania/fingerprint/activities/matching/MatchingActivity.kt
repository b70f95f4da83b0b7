/*
 * Shows the matching layout after the base class's onCreate and binds its progress bar. The result
 * launcher stays unset in this class.
 */
package com.renrania.fingerprint.activities.matching

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import app.fingerprint.ui.MultiVariantHiltActivity
import com.renrania.id.R

/** Matches the captured fingerprints against the enrolled ones. */
class MatchingActivity : MultiVariantHiltActivity(2) {
    lateinit var binding: ActivityMatchingBinding
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_matching)
        // This must follow setContentView, because before the layout is set requireViewById
        // throws.
        binding = ActivityMatchingBinding(requireViewById<ProgressBar>(R.id.matching_progress))
    }
}
