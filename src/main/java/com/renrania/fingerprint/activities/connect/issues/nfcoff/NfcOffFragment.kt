/*
 * Inflates fragment_nfc_off as the fragment's view and passes the created view to
 * NfcOffBindFunction. Its three late-init fields must be assigned before they are read.
 */
package com.renrania.fingerprint.activities.connect.issues.nfcoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fingerprint.nfcoff.HiltNfcOffFragmentBase
import app.fingerprint.nfcoff.NfcOffBindFunction
import com.renrania.id.R
import helpers.ContextHelper
import nfcui.NfcOffButton
import services.AppService

/** Asks the user to turn NFC on. */
class NfcOffFragment : HiltNfcOffFragmentBase() {
    lateinit var nfcOffButton: NfcOffButton
    lateinit var appService: AppService
    lateinit var contextHelper: ContextHelper

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself; passing true would add the view twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nfc_off, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NfcOffBindFunction(view)
    }
}
