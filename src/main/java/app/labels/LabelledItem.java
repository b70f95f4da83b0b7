/*
 * Base type whose subclasses supply their own describe() text.
 */
package app.labels;

public abstract class LabelledItem {
    public abstract String describe();
}
