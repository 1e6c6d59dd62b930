/*
 * Runnable that, depending on kind, either resumes a MenuInstance with a MenuEditor and Unit or
 * passes argument to the Lifecycle's a.
 */
package app.frames;

import kotlin.Unit;
import app.ui.helpers.MenuInstance;

import androidx.lifecycle.R0_2;
import androidx.lifecycle.Lifecycle;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must match kind: a MenuInstance and a MenuEditor for 0, and a Lifecycle
     * and an R0_2 for any other kind, or run throws ClassCastException.
     */
    public TaskRunnable(int type, Object target, Object argument) {
        this.kind = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                Unit param = Unit.INSTANCE;
                ((MenuInstance) target).resumeOn((MenuEditor) argument, param);
            }
            default -> ((Lifecycle)target).a((R0_2)argument);
        }
    }
}
