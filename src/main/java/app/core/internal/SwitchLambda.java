/*
 * Wraps a no-argument action. Invoking it runs the action once and returns Unit.
 */
package app.core.internal;

public final class SwitchLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    public SwitchLambda(int variant, kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every variant, including values that no case lists, runs the action once and returns
        // Unit, so variant has no effect on the result.
        switch (this.variant) {
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
