/*
 * Behaves like ConditionalFlushAction but is built from a UiActionLambda: a true result flushes
 * owner first, and callback.invoke() runs whether or not the flush happened.
 */
package payment;

import callbacks.Action;

import checkout.FlushListener;

import app.welriro.functions.UiActionLambda;

import app.state.ScreenState;

public final class ConditionalFlushTask implements FlushListener {
    public final ScreenState owner;
    public final Action callback;

    public ConditionalFlushTask(ScreenState owner, UiActionLambda callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override // checkout.FlushListener
    public final void onFlush(boolean successful) {
        if (successful) {
            this.owner.flush();
        }
        this.callback.invoke();
    }
}
