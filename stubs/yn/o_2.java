// Stands in for kotlinx.coroutines' Dispatchers as the shipped code names them: a is the IO dispatcher.
package yn;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private o_2() {
    }
}
