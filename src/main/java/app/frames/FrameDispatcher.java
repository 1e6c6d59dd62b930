/*
 * Frame callback that, depending on kind, either resumes a MenuInstance with
 * MainDispatcherSource.dispatcher and the frame time or runs a plain Runnable.
 */
package app.frames;

import app.dispatch.MainDispatcherSource;
import app.scheduling.IoDispatcherHolder;
import app.ui.helpers.DispatchersHolder;
import app.ui.helpers.MainLoopDispatcher;
import app.ui.helpers.MenuInstance;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 needs the target to also be a MenuInstance, or doFrame throws ClassCastException; any
     * other kind runs the target as a Runnable.
     */
    public FrameDispatcher(Runnable target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0 -> {
                IoDispatcherHolder dispatcher = DispatchersHolder.ioHolder;
                MainLoopDispatcher param = MainDispatcherSource.dispatcher;
                // The frame time in nanoseconds is boxed to a Long for resumeOn.
                Long frame = frameTimeNanos;
                ((MenuInstance)target).resumeOn(param, frame);
            }
            default -> {
                ((Runnable)target).run();
            }
        }
    }
}
