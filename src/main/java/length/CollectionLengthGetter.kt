package length

/**
 * The number of bytes collected.
 */
object CollectionLengthGetter : (ByteArray) -> Int {
    override fun invoke(p1: ByteArray): Int = p1.size
}
