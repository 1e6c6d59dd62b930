/*
 * Disposable that cancels a callback posted to the host's handler.
 */
package app.frames;

import app.ui.helpers.Disposable;

public final class HandlerDisposable implements Disposable {
    public final MenuEditor host;
    public final Runnable callback;

    public HandlerDisposable(MenuEditor host, Runnable callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // Removing a callback that is not queued does nothing, so calling dispose more than once
        // is harmless.
        host.handler.removeCallbacks(callback);
    }

}
