// Stands in for androidx's transition info of a special-effects operation (served only as an
// Android archive).
package androidx.fragment.app;

import app.delegate.EffectInfo;

public class g_2 extends EffectInfo {
    public g_2(w1_2 operation) {
        super(operation);
    }
}
