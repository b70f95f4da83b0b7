// Stands in for androidx's fragment strict-mode Violation (served only as an Android archive).
package androidx.fragment.app.strictmode;

public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
