/*
 * Holds a shared boxed true for code that needs a Boolean object.
 */
package app.events2;

public abstract class EventConstants {
    public static final Boolean  defaultTrue = Boolean.TRUE;
}
