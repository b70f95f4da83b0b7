package app.di

/**
 * The presenter factory of id 1 of the activity component.
 */
class DelegatingFactory(@JvmField val provider: ViewModelProvider)
