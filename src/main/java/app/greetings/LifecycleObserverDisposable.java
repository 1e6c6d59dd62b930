package app.greetings;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleObserverDisposable implements DisposableEffectResult {

    public final androidx.lifecycle.I_2 observer;
    public final androidx.lifecycle.y_2 lifecycleOwner;

    public LifecycleObserverDisposable(final androidx.lifecycle.y_2 lifecycleOwner, final NavigationCallback observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    /**
     * Passes the same observer given at construction to lifecycleOwner.c; the pair never changes
     * afterwards.
     */
    @Override
    public void dispose() {
        this.lifecycleOwner.c(this.observer);
    }
}
