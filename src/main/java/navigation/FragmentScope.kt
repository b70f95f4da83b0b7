package navigation

/** The controller of a fragment's navigation. */
typealias FragmentScope = NavController
