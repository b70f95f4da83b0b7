/*
 * Supplies the host activity's default view-model creation extras; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package app.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RequireActivityExtrasProvider(
    private val fragment: Fragment,
    private val index: Int
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
