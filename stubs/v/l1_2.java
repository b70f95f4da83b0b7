// Stands in for CameraX's CaptureConfig.Builder (l1_2): a the template, c the surfaces (and
// c(cb) adds a capture callback), d adds options, a(list) adds callbacks, f the tags, e() builds.
package v;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class l1_2 {
    public int a = -1;
    public final Set<Object> c = new LinkedHashSet<>();
    public final androidx.camera.core.impl.MutableTagBundle f = new androidx.camera.core.impl.MutableTagBundle();
    private final List<Object> callbacks = new ArrayList<>();
    private final List<Object> options = new ArrayList<>();

    public void a(List<?> captureCallbacks) {
        callbacks.addAll(captureCallbacks);
    }

    public void c(Object captureCallback) {
        callbacks.add(captureCallback);
    }

    /**
     * Each options object is kept whole in a list here, while CameraX's builder copies every
     * option of each into its one mutable options bundle.
     */
    public void d(Object implementationOptions) {
        options.add(implementationOptions);
    }

    public Built e() {
        return new Built(a, new ArrayList<>(c), new ArrayList<>(callbacks), new ArrayList<>(options), new HashMap<>(f.a));
    }

    public static final class Built {
        public final int template;
        public final List<Object> surfaces;
        public final List<Object> callbacks;
        public final List<Object> options;
        public final Map<String, Object> tags;

        Built(int template, List<Object> surfaces, List<Object> callbacks, List<Object> options, Map<String, Object> tags) {
            this.template = template;
            this.surfaces = Collections.unmodifiableList(surfaces);
            this.callbacks = Collections.unmodifiableList(callbacks);
            this.options = Collections.unmodifiableList(options);
            this.tags = Collections.unmodifiableMap(tags);
        }
    }
}
