package caching

import provision.ValueProvider

/**
 * Wraps a provider so that its value is built once, under a lock, and then shared.
 */
object Memoizer {
    private val UNSET = Any()

    /**
     * An already memoized provider is returned as it is, so wrapping twice doesn't nest.
     */
    @JvmStatic
    fun memoize(provider: ValueProvider): ValueProvider = if (provider is DoubleCheck) provider else DoubleCheck(provider)

    private class DoubleCheck(private var provider: ValueProvider?) : ValueProvider {
        @Volatile
        private var instance: Any = UNSET

        override fun get(): Any {
            val first = instance
            // Once set, the value is read without the lock. Volatile makes it visible to this
            // read.
            if (first !== UNSET) return first
            synchronized(this) {
                if (instance === UNSET) {
                    instance = provider!!.get()
                    // Dropping the provider lets it be collected, since it is never called again.
                    provider = null
                }
                return instance
            }
        }
    }
}
