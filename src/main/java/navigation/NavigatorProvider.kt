package navigation

/** The navigators of a NavController, one per kind of destination. */
class NavigatorProvider {
    private val navigators = LinkedHashMap<String, Navigator>()

    /** Adds [navigator] for its kind, and answers the one it replaces. */
    fun addNavigator(navigator: Navigator): Navigator? = navigators.put(navigator.name, navigator)

    /**
     * Null for an unregistered kind; NavController then shows nothing.
     */
    fun getNavigator(name: String): Navigator? = navigators[name]
}
