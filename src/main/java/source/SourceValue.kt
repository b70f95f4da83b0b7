package source

/** A value read from a source, before it is converted for its readers. */
class SourceValue(val value: Any?)
