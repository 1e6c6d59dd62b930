package app.ui;

import H8.x_2;

import aa.z_2;

import ib.E_2;

import kotlin.jvm.functions.Function1;

public final class ActionCallback implements wb.a_2 {
    public final int kind;
    public final Function1 action;

    public ActionCallback(int kind, Function1 function1) {
        this.kind = kind;
        this.action = function1;
    }

    /**
     * The same function gets x_2.a for kind 0 and z_2.a for any other kind; its return value is
     * discarded.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                x_2 event = x_2.a;
                this.action.invoke(event);
                return E_2.a;
            default:
                z_2 otherEvent = z_2.a;
                this.action.invoke(otherEvent);
                return E_2.a;
        }
    }
}
