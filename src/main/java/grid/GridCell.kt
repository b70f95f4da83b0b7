package grid

/** A cell of a grid, at its row and column. */
class GridCell(val row: Int, val column: Int)
