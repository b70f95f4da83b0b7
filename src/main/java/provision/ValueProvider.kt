package provision

/**
 * Hands out one binding of the app-level component.
 */
interface ValueProvider {
    /**
     * Returns Any; callers cast to the binding they expect.
     */
    fun get(): Any
}
