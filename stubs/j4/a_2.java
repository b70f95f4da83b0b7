// Stands in for androidx.core's CancellationSignal.OnCancelListener (a_2).
package j4;

public interface a_2 {
    void a();
}
