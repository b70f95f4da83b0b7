package com.renrania.feature.dashboard.settings.about

import androidx.fragment.app.Fragment
import app.delegate.m_2

/** The settings screen about the app, from which the user logs out. */
class AboutFragment : Fragment() {
    lateinit var viewModel: AboutViewModel
    lateinit var logoutDialog: Lazy<m_2>
}
