/*
 * Holds an API client and a coroutine dispatcher; its companion object is empty.
 */
package registry

import api.ApiClient
import kotlinx.coroutines.CoroutineDispatcher

class Registry(val apiClient: ApiClient, val dispatcher: CoroutineDispatcher) {
    companion object
}
