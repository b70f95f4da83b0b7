package builders

/**
 * Builds one element (a packet or a message) from its complete bytes.
 */
typealias ElementBuilder = (ByteArray) -> Any?
