package app.di

/**
 * The presenter factory of id 2 of the activity component.
 */
class BindingFactory(@JvmField val provider: ViewModelProvider)
