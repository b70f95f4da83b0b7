package preferences

/** The key of one stored preference. */
class TypeKey(val name: String)
