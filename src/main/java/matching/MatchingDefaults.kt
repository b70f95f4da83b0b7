package matching

/** Where a matching starts. */
enum class MatchingDefaults {
    /**
     * The only constant, so every matching starts from it.
     */
    INITIAL,
}
