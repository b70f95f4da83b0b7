package app.scope

/**
 * Builds the ViewModel component of one ViewModel.
 */
interface ViewModelScopeBuilder
