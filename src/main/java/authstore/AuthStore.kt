package authstore

/**
 * Where the signed-in project is kept.
 */
interface AuthStore {
    /**
     * Declared non-null, so every implementation must return a value.
     */
    val projectId: String
}
