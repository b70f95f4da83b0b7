// Stands in for androidx.datastore's DataStore (served only as an Android archive): a store whose current value is a Flow.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>
}
