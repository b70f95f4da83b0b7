/*
 * The login form screen; its services checker is lateinit and must be assigned before it is read.
 */
package com.renrania.feature.login.screens.form

import app.fragments.InjectableFragment
import loginsupport.ServicesChecker

/** The login form. */
class LoginFormFragment : InjectableFragment(0, 20) {
    lateinit var servicesChecker: ServicesChecker
}
