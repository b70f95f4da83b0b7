package loginsupport

/** The login form's check of the device's services. */
class ServicesChecker
