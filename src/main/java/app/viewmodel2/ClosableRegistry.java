/*
 * Holds a set of closeables and lets closeAll run only on the main thread, which it finds through
 * the main Looper and caches in a shared static field.
 */
package app.viewmodel2;

import app.threading.MainThreadHolder;
import app.util.Utils;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class ClosableRegistry {
	public final HashSet closeables = new HashSet<>();

	public final void closeAll() {
		// Filled on first use, so later calls skip the Looper lookup.
		if (MainThreadHolder.mainThread == null) {
			MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
		}
		if (!(Thread.currentThread() == MainThreadHolder.mainThread)) throw new IllegalStateException("Must be called on the Main thread.");
		Iterator iterator = closeables.iterator();
		if (iterator.hasNext()) {
			Utils.requireNullObject(iterator.next());
			// Any registered entry ends in a NullPointerException.
			throw null;
		}
	}
}
