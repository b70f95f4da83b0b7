package app.solvitro;

/**
 * The activity component as the SolviTro biometric wrapper activity sees it.
 */
public interface SolviTroBiometricWrapperActivityInjector {
}
