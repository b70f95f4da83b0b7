// Stands in for CameraX's obfuscated preview-stream observer: only its "still active" flag is used here.
package androidx.camera.core.impl;

import java.util.concurrent.atomic.AtomicBoolean;

public class p0_2 {
    public final AtomicBoolean a = new AtomicBoolean(true);
}
