package ranking

/** An item ordered by its rank, lowest first. */
class RankItem(val rank: Int)
