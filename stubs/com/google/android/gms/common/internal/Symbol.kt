// Stands in for the coroutines library's internal Symbol, kept by Play services under this name: a
// unique marker value that prints as <name>.
package com.google.android.gms.common.internal

class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
