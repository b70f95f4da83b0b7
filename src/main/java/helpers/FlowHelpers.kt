package helpers

/**
 * Base of the one-byte scanner commands; each subclass gives its own bytes.
 */
abstract class FlowHelpers {
    abstract fun toBytes(): ByteArray
}
