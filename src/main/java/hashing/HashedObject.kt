package hashing

/** Bytes from which a name-based id is derived. */
class HashedObject(val bytes: ByteArray)
