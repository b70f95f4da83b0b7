// Stand-in for firebase-perf's PerfSession: a session id, parcelled by the app's
// PerfSessionCreator.
package com.google.firebase.perf.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.perf2.PerfSessionCreator;

public class PerfSession implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PerfSessionCreator();

    private final String sessionId;

    private PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public PerfSession(Parcel parcel) {
        this(parcel.readString());
    }

    public static PerfSession createWithId(String sessionId) {
        return new PerfSession(sessionId);
    }

    public String sessionId() {
        return sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels just the id; the SDK also parcels creation time and a collection flag.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sessionId);
    }
}
