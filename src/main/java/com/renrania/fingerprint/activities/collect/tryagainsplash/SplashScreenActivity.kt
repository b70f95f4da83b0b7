package com.renrania.fingerprint.activities.collect.tryagainsplash

import android.os.Bundle
import ui.BaseActivity
import ui.binding.FragmentContainerBinding

/** The short splash shown before fingerprints are collected again. */
class SplashScreenActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is the shared fragment container; this activity adds nothing to it.
        setContentView(FragmentContainerBinding.inflate(layoutInflater).container)
    }
}
