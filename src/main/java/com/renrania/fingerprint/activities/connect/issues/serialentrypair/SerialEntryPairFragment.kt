package com.renrania.fingerprint.activities.connect.issues.serialentrypair

import androidx.fragment.app.Fragment

/** Pairs the scanner from the serial number the user types. */
class SerialEntryPairFragment : Fragment() {
    lateinit var viewModel: SerialEntryPairViewModel
}
