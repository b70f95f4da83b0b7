/*
 * Holds a scheduler that posts work through a Handler on the main looper.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Looper;

public abstract class AndroidSchedulers {

    public static final HandlerScheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()));

}
