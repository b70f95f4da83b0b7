/*
 * Sealed replies: a license, an error code, or maintenance with an optional outage.
 */
package backend

sealed class BackendReply

data class BackendSuccess(val license: String) : BackendReply()

data class BackendError(val errorCode: String) : BackendReply()

data class BackendMaintenance(val estimatedOutage: Long?) : BackendReply()
