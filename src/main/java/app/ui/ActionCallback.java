/*
 * A no-argument callback that passes one of two fixed event objects to the wrapped Function1 and
 * returns Unit. The kind field picks which event is sent.
 */
package app.ui;

import H8.x_2;

import aa.z_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 action;

    public ActionCallback(int kind, Function1 function1) {
        this.kind = kind;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                x_2 event = x_2.a;
                this.action.invoke(event);
                return Unit.INSTANCE;
            // Any kind other than 0, including negative values, lands here and sends z_2.a.
            default:
                z_2 otherEvent = z_2.a;
                this.action.invoke(otherEvent);
                return Unit.INSTANCE;
        }
    }
}
