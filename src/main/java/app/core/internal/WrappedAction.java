/*
 * Runs the wrapped Function0 and returns Unit, discarding whatever the action returned. Both kinds
 * behave the same, so kind changes nothing in invoke.
 */
package app.core.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrappedAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public WrappedAction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
