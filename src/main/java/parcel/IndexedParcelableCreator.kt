/*
 * One Parcelable.Creator that switches on an integer kind. Only kind 15 is handled, and any other
 * kind throws IllegalArgumentException.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import app.match.MatchConfidence
import app.match.MatchResult
import app.match.MatchTier

/**
 * Reads back the parcelable of the given kind; kind 15 is a [MatchResult].
 */
class IndexedParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Reads a string, an int, then two enum constant names, in the order they were written. A
        // null string fails on !!, and an unknown name fails in enumValueOf.
        15 -> MatchResult(
            source.readString()!!,
            source.readInt(),
            enumValueOf<MatchTier>(source.readString()!!),
            enumValueOf<MatchConfidence>(source.readString()!!)
        ) as T
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (kind) {
        15 -> arrayOfNulls<MatchResult>(size) as Array<T>
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    }
}
