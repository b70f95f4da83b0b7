package about

import app.delegate.LogoutDialog
import com.renrania.feature.dashboard.settings.about.AboutFragment

/** Runs once the lock password was entered on the about screen: kind 1 asks to confirm logout. */
class AboutCallback(private val fragment: AboutFragment, private val kind: Int) : () -> Unit {
    /**
     * Casts whatever the fragment holds, so this throws if that value is not a LogoutDialog.
     */
    override fun invoke() {
        (fragment.logoutDialog.value as LogoutDialog).show()
    }
}
