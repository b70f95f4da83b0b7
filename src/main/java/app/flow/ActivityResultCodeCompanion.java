package app.flow;

/**
 * Companion of ActivityResultCode; the enum creates the one instance.
 */
public final class ActivityResultCodeCompanion {
}
