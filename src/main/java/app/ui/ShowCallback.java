/*
 * A no-argument callback whose kind picks one of four behaviours on the held owner. It can send
 * H8.r_2.a to a Function1, fetch a required M_2 from a PaymentOptionsActivity, invoke an optional
 * Function0, or invoke the i callback of an x_2. Only kind 1 returns something other than Unit.
 */
package app.ui;

import L9.M_2;

import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import ha.x_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ShowCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;

    public ShowCallback(Object obj, int kind) {
        this.owner = obj;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                H8.r_2 event = H8.r_2.a;
                ((Function1) obj).invoke(event);
                return unit;
            case 1:
                int unused = PaymentOptionsActivity.g;
                M_2 value = (M_2) ((PaymentOptionsActivity) obj).f_3.getValue();
                // A null from f_3 is rejected with an IllegalArgumentException instead of being
                // returned.
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return value;
            case 2:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj;
                // A null owner is allowed for this kind and simply does nothing.
                if (function0 != null) {
                    function0.invoke();
                    return unit;
                }
                return unit;
            default:
                ((x_2) obj).i.invoke();
                return unit;
        }
    }
}
