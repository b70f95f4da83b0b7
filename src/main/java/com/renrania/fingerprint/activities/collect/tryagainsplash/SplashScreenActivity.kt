package com.renrania.fingerprint.activities.collect.tryagainsplash

import ui.BaseActivity

/** The short splash shown before fingerprints are collected again. */
class SplashScreenActivity : BaseActivity()
