package app.perf2;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import com.google.firebase.perf.session.PerfSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerfSessionCreatorTest {
    @Test
    public void perfSessionSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        PerfSession.createWithId("abc").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PerfSession read = (PerfSession) PerfSession.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("abc", read.sessionId());
        assertEquals(3, ((PerfSession[]) PerfSession.CREATOR.newArray(3)).length);
    }
}
