/*
 * Observer that only keeps the collect-fingerprints view model handed to its constructor, with no
 * behaviour of its own.
 */
package app.fingerprint.ui;

import com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel;

import observers.ViewModelObserver;

public final class CollectViewModelHolder implements ViewModelObserver
{
    public final CollectFingerprintsViewModel viewModel;

    public CollectViewModelHolder(CollectFingerprintsViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
}
