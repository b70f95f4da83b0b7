// Stands in for emoji2's background default loader (p_2): a is the context it loads for.
package androidx.emoji2.text;

import android.content.Context;

public class p_2 {
    public final Context a;

    public p_2(Context context) {
        a = context;
    }
}
