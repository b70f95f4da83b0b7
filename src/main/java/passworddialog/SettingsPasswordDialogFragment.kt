package passworddialog

import androidx.fragment.app.DialogFragment

/** Asks for the lock password, titled [titleRes], and runs [onSuccess] once [password] is entered. */
class SettingsPasswordDialogFragment(
    val titleRes: Int,
    private val password: String,
    private val onSuccess: () -> Unit,
) : DialogFragment() {
    fun submit(entered: String): Boolean {
        // Exact, case-sensitive comparison; onSuccess runs on every matching submit and never on a
        // mismatch.
        val matches = entered == password
        if (matches) {
            onSuccess()
        }
        return matches
    }
}
