// Stands in for Room's multi-instance observer key (served only as an Android archive).
package androidx.room;

public class u_2 {
    private final boolean remote;

    public u_2(boolean remote) {
        this.remote = remote;
    }

    /** Whether the observer belongs to another instance. */
    public boolean a() {
        return remote;
    }
}
