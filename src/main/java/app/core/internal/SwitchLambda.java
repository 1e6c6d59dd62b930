package app.core.internal;

public final class SwitchLambda implements wb.a_2 {
    public final int variant;
    public final wb.a_2 action;

    public SwitchLambda(int variant, wb.a_2 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every variant, including unknown ones, runs the action exactly once and returns Unit, so
        // the variant never changes the result.
        switch (this.variant) {
            case 2:
                this.action.invoke();
                return ib.E_2.a;
            default:
                this.action.invoke();
                return ib.E_2.a;
            case 0:
                this.action.invoke();
                return ib.E_2.a;
            case 1:
                this.action.invoke();
                return ib.E_2.a;
        }
    }
}
