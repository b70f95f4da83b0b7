// Stands in for androidx Navigation's NavBackStackEntry (served only as an Android archive): one
// destination on the back stack, with its saved state.
package androidx.navigation;

import androidx.lifecycle.SavedStateHandle;

public final class NavBackStackEntry {
    private final int destinationId;
    private final SavedStateHandle savedStateHandle = new SavedStateHandle();

    public NavBackStackEntry(int destinationId) {
        this.destinationId = destinationId;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public SavedStateHandle getSavedStateHandle() {
        return savedStateHandle;
    }
}
