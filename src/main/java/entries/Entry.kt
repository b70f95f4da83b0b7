package entries

/** An entry ordered by its rank, highest first. */
class Entry(val rank: Int)
