package com.renrania.fingerprint.activities.connect.issues.nfcoff

import androidx.fragment.app.Fragment

/** Asks the user to turn NFC on. */
class NfcOffFragment : Fragment()
