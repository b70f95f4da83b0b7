package conversion

import source.SourceValue

/** Converts what a source gives into what its readers use. */
fun interface Converter {
    /**
     * May return null, so readers must allow for it.
     */
    fun convert(value: SourceValue): Any?
}
