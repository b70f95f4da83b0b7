package encoding

/**
 * Turns one received fragment into its bytes.
 */
typealias FragmentEncoder = (Any?) -> ByteArray
