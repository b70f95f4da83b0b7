package app.di

/**
 * The presenter factory of id 0 of the activity component.
 */
class ProviderBackedFactory(@JvmField val provider: ViewModelProvider)
