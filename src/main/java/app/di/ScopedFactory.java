/*
 * Keeps an owning ActivityScopeModule and an int index, both final and set only by the
 * constructor.
 */
package app.di;

import app.assisted.AssistedInstanceFactory;

public final class ScopedFactory implements AssistedInstanceFactory {
	public final ActivityScopeModule owner;
	public final int index;

	public ScopedFactory(ActivityScopeModule owner, int index) {
		this.owner = owner;
		this.index = index;
	}
}
