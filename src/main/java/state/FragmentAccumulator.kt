package state

import fragments.collection.FragmentedElementBuilder

/**
 * Folds one fragment into a builder and returns the builder.
 */
typealias FragmentAccumulator = (FragmentedElementBuilder, Any?) -> Any?
