package connection

// The outcome of a Play services connection attempt.
data class ConnectionResult(val statusCode: Int, val message: String?)
