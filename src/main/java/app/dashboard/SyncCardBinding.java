/*
 * Holds the sync card view as a layout binding, set once in the constructor.
 */
package app.dashboard;

import com.renrania.feature.dashboard.views.SyncCardView;

import binding.LayoutBinding;

public final class SyncCardBinding implements LayoutBinding {
    public final SyncCardView syncCard;

    public SyncCardBinding(SyncCardView syncCard) {
        this.syncCard = syncCard;
    }
}
