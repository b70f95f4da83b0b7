package navigation

/** Options of one navigate call. */
class NavOptionsBuilder {
    var launchSingleTop = false
    var restoreState = false
}
