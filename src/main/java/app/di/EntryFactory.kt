package app.di

/**
 * The presenter factory of id 3 of the activity component.
 */
class EntryFactory(@JvmField val provider: ViewModelProvider)
