package com.renrania.fingerprint.activities.matching

import android.widget.ProgressBar

/** The views of the fingerprint matching screen. */
class ActivityMatchingBinding(val matchingProgress: ProgressBar)
