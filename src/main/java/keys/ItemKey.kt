package keys

/** An item identified by its key. */
class ItemKey<K>(val key: K)
