package scan.result;

/**
 * Companion of VeroVersion; the enum creates the one instance.
 */
public final class VeroVersionCompanion {
}
