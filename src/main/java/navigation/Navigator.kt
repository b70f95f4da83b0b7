package navigation

/** Moves to the destinations of one kind, named [name]. */
abstract class Navigator(val name: String) {
    /** Shows the destination of [entry]. */
    abstract fun navigate(entry: NavBackStackEntry)
}
