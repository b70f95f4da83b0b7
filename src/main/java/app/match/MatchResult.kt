/*
 * A parcelable record of one match: the found GUID, its score, its tier and its confidence.
 */
package app.match

import android.os.Parcel
import android.os.Parcelable
import parcel.IndexedParcelableCreator

data class MatchResult(
    val guidFound: String,
    val confidenceScore: Int,
    val tier: MatchTier,
    val matchConfidence: MatchConfidence,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, with enums written as their names, so any reader
     * must consume them in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(guidFound)
        out.writeInt(confidenceScore)
        out.writeString(tier.name)
        out.writeString(matchConfidence.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchResult> = IndexedParcelableCreator(15)
    }
}
