package factories

import app.di.AppComponent
import app.di.IndexedProvider
import provision.ValueProvider

/**
 * Single-check provider of one binding: the first value is kept, so a binding such as a
 * DataStore file is opened once per component.
 */
object ProviderFactory {
    @JvmStatic
    fun create(component: AppComponent, id: Int): ValueProvider = SingleCheck(IndexedProvider(component, id))

    private class SingleCheck(private val provider: ValueProvider) : ValueProvider {
        private var instance: Any? = null

        // The first get builds the value, and every later get returns that same value.
        override fun get(): Any = instance ?: provider.get().also { instance = it }
    }
}
