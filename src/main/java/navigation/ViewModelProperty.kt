package navigation

/** A value made on first read by [initializer]. */
class ViewModelProperty(initializer: () -> Any) {
    /**
     * Synchronized lazy: initializer runs once; if it throws, the next read retries.
     */
    val value: Any by lazy(initializer)
}
