package app.viewmodel2;

/**
 * Marker interface implemented by the activity component.
 */
public interface ViewModelEntryPoint {}
