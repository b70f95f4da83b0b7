// Stands in for datatransport's SynchronizationGuard.CriticalSection (f_2).
package e1;

public interface f_2 {
    Object c();
}
