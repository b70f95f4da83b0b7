package com.renrania.feature.dashboard.settings.about

import androidx.fragment.app.Fragment
import app.delegate.LogoutDialog

/** The settings screen about the app, from which the user logs out. */
class AboutFragment : Fragment() {
    lateinit var viewModel: AboutViewModel
    /**
     * A kotlin.Lazy, so the dialog is reached through value only when needed.
     */
    lateinit var logoutDialog: Lazy<LogoutDialog>
}
