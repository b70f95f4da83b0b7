package com.renrania.feature.dashboard.main.projectdetails

import app.fragments.InjectableFragment

/** The dashboard's project details card. */
class ProjectDetailsFragment : InjectableFragment(0, 13)
