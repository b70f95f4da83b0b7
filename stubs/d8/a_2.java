// Stands in for Guava's FutureCallback (a_2).
package d8;

public interface a_2 {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
