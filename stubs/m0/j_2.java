// Stands in for androidx.concurrent's CallbackToFutureAdapter.Resolver (j_2): given the completer
// of a new future, returns a label for it.
package m0;

public interface j_2 {
    Object m(i_2 completer);
}
