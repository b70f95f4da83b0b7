/*
 * Abstract CoroutineLaunchers subtype with no members of its own.
 */
package app.options;

import launchers.CoroutineLaunchers;

public abstract class BaseConsentOption extends CoroutineLaunchers {
}
