package ids

/** Holds the provider that new ids come from. */
class IdSource(val provider: Any)
