package com.renrania.fingerprint.activities.connect

import app.fingerprint.ui.MultiVariantHiltActivity

/** Connects the fingerprint scanner. */
class ConnectScannerActivity : MultiVariantHiltActivity(1)
