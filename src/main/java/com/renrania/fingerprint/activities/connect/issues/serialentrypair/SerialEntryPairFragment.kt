package com.renrania.fingerprint.activities.connect.issues.serialentrypair

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import databinding.FragmentSerialEntryPairBinding
import ui.action.UiActionRunnable

/** Pairs the scanner from the serial number the user types. */
class SerialEntryPairFragment : Fragment() {
    lateinit var viewModel: SerialEntryPairViewModel
    lateinit var binding: FragmentSerialEntryPairBinding
    val handler = Handler(Looper.getMainLooper())

    /** Starts pairing (UiActionRunnable code 14). */
    val delayedRunnable: Runnable = UiActionRunnable(this, 14)
}
