package app.viewmodel2;

/**
 * Marker interface of the ViewModel component, used to look the component up as an entry point.
 */
public interface ViewModelComponentEntry {}
