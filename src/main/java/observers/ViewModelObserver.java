package observers;

/**
 * A view model handed on as an observer.
 */
public interface ViewModelObserver {
}
