package storage

// One metadata entry of a stored event.
data class LogEventRecord(val name: String?, val value: String?)
