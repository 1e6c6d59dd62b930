/*
 * Serves as the undo handle from a Compose disposable effect. dispose detaches the stored observer
 * from the stored Lifecycle, so the observer gets no lifecycle events after the effect leaves
 * composition.
 */
package app.greetings;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleObserverDisposable implements DisposableEffectResult {

    public final androidx.lifecycle.LifecycleObserver observer;
    public final androidx.lifecycle.Lifecycle lifecycleOwner;

    public LifecycleObserverDisposable(final androidx.lifecycle.Lifecycle lifecycleOwner, final androidx.lifecycle.LifecycleObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.lifecycleOwner.removeObserver(this.observer);
    }
}
