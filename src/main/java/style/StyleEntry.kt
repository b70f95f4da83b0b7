package style

// One style of a font family: its weight and whether it is italic.
data class StyleEntry(val extent: Int, val selected: Boolean)
