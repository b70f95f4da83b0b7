/*
 * Supplies a new, empty ClosableRegistry each time get is called, with no shared state.
 */
package app.di;

import app.inject.InstanceProvider;
import app.viewmodel2.ClosableRegistry;

public final class ActivityRetainedFactory implements InstanceProvider {

	@Override
	public final Object get() {
		return new ClosableRegistry();
	}
}
