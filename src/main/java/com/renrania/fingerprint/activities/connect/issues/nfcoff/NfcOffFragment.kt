package com.renrania.fingerprint.activities.connect.issues.nfcoff

import app.fingerprint.nfcoff.HiltNfcOffFragmentBase
import helpers.ContextHelper
import nfcui.NfcOffButton
import services.AppService

/** Asks the user to turn NFC on. */
class NfcOffFragment : HiltNfcOffFragmentBase() {
    lateinit var nfcOffButton: NfcOffButton
    lateinit var injectedService: AppService
    lateinit var injectedHelper: ContextHelper
}
