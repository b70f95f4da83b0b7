/*
 * Holds a base URL and three data store handles, declaring no methods.
 */
package remotesource

import datastore.DataStoreHandle

class RemoteSource(
    val baseUrl: String,
    val primary: DataStoreHandle,
    val secondary: DataStoreHandle,
    val tertiary: DataStoreHandle,
)
