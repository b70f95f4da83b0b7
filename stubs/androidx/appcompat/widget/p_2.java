// Stands in for appcompat's MenuBuilder.Callback (p_2) as a marker; its methods are declared on
// menu.MenuCallback.
package androidx.appcompat.widget;

public interface p_2 {
}
