package protocol

/** A message split into its header and payload, with its type. */
class ParsedMessage(val bytes: ByteArray, val header: ByteArray, val payload: ByteArray, val type: Byte)
