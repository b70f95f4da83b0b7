// Stands in for Room's observer wrapper (served only as an Android archive): tells an observer which
// of its tables are among invalidated table names.
package androidx.room;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

public class v_2 {
    private final Set<String> tables;
    private final Consumer<Set<String>> observer;

    public v_2(Set<String> tables, Consumer<Set<String>> observer) {
        this.tables = tables;
        this.observer = observer;
    }

    public void b(String[] tableNames) {
        Set<String> invalidated = new LinkedHashSet<>();
        for (String name : tableNames) {
            if (tables.contains(name)) {
                invalidated.add(name);
            }
        }
        if (!invalidated.isEmpty()) {
            observer.accept(invalidated);
        }
    }
}
