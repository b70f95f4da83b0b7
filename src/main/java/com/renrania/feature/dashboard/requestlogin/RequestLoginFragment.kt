package com.renrania.feature.dashboard.requestlogin

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * The dashboard screen that asks the user to log in again.
 */
class RequestLoginFragment : Fragment() {
    companion object {
        // The screen's delegated properties; it declares none.
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
