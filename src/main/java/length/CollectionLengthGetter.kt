package length

/**
 * The number of bytes collected.
 */
object CollectionLengthGetter : (ByteArray) -> Int {
    /**
     * The size in bytes; an empty array gives 0.
     */
    override fun invoke(bytes: ByteArray): Int = bytes.size
}
