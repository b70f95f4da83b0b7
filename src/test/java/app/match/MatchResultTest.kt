/*
 * Writes a MatchResult to a Parcel, rewinds, reads it back through CREATOR and expects an equal
 * object.
 */
package app.match

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchResultTest {
    @Test
    fun survivesAParcel() {
        val result = MatchResult("g1", 87, MatchTier.TIER_2, MatchConfidence.HIGH)
        val parcel = Parcel.obtain()
        result.writeToParcel(parcel, 0)
        // Without rewinding, reading would start after the written data.
        parcel.setDataPosition(0)
        assertEquals(result, MatchResult.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
