/*
 * Completion handler that removes the stored task from the host's handler queue, whatever
 * Throwable is passed in.
 */
package app.frames;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RemoveCallbackOnError implements Function1 {
    public final MenuEditor host;
    public final Runnable callback;

    public RemoveCallbackOnError(MenuEditor holder, TaskRunnable runnable) {
        this.host = holder;
        this.callback = runnable;
    }

    @Override
    public final Object invoke(Object obj) {
        // The throwable is only cast and never read, so a null argument also works.
        Throwable e = (Throwable) obj;
        host.handler.removeCallbacks(callback);
        return Unit.INSTANCE;
    }
}
