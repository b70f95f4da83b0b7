/*
 * Parcelable creator that rebuilds PerfSession objects from a Parcel and makes typed arrays for
 * them.
 */
package app.perf2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.session.PerfSession;

public final class PerfSessionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new PerfSession(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a PerfSession array of the given length with every slot null.
        return new PerfSession[size];
    }
}
