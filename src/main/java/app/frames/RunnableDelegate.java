/*
 * Runnable that passes its delegate to Challenge.resume; the constructor accepts only a Criterion,
 * so the cast in run holds.
 */
package app.frames;

import app.ui.helpers.Criterion;
import app.ui.helpers.MenuInstance;

public final class RunnableDelegate implements Runnable {
    public final MenuInstance delegate;

    public RunnableDelegate(Criterion delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        Challenge.resume((Criterion) delegate);
    }

}
