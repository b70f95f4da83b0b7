package navigation

/** Moves to the destinations of one kind, named [name]. */
abstract class Navigator(val name: String)
