/*
 * Reacts to a flush signal by flushing the owning screen state only when the flag is true, then
 * always runs the stored callback, so the callback runs after any flush.
 */
package payment;

import callbacks.Action;

import checkout.FlushListener;

import app.state.ScreenState;

import app.util.SwitchLambda;

public final class ConditionalFlushAction implements FlushListener {
    public final ScreenState owner;
    public final Action callback;

    public ConditionalFlushAction(ScreenState owner, SwitchLambda callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override // checkout.FlushListener
    public final void onFlush(boolean flush) {
        if (flush) {
            this.owner.flush();
        }
        this.callback.invoke();
    }
}
