/*
 * Round-trips a FingerprintCaptureList through an Android Parcel under Robolectric and checks that
 * the finger ids come back in the same order.
 */
package app.fingerprint.capture;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import fingerprint.fingers.FingerId;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FingerprintCaptureListTest {
    /**
     * Writes the list, then reads it back through CREATOR from the same parcel.
     */
    private static FingerprintCaptureList roundTrip(FingerprintCaptureList list) {
        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        // Rewinding to 0 makes the read start where the write began, rather than after the written
        // data.
        parcel.setDataPosition(0);
        FingerprintCaptureList read = FingerprintCaptureList.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool only after the list has been read from it.
        parcel.recycle();
        return read;
    }

    @Test
    public void fingersSurviveAParcel() {
        FingerprintCaptureList read = roundTrip(new FingerprintCaptureList(
                Arrays.asList(FingerId.LEFT_THUMB, FingerId.LEFT_INDEX_FINGER)));
        assertEquals(Arrays.asList(FingerId.LEFT_THUMB, FingerId.LEFT_INDEX_FINGER),
                read.getFingerprintsToCapture());
    }
}
