/*
 * Acts as an effect cleanup that keeps one Lifecycle and one observer. When Compose disposes the
 * effect, dispose removes that observer from the Lifecycle.
 */
package app.greetings;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleStateDisposable implements DisposableEffectResult {

    public final androidx.lifecycle.LifecycleObserver observer;
    public final androidx.lifecycle.Lifecycle lifecycleOwner;

    public LifecycleStateDisposable(final androidx.lifecycle.Lifecycle lifecycleOwner, final androidx.lifecycle.LifecycleObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.lifecycleOwner.removeObserver(this.observer);
    }
}
