/*
 * A no-argument callback whose kind picks one of four actions on a single captured object, each
 * returning Unit. It can send C_2.a to a Function1, conditionally notify a z_2 through its h
 * callback, pass Z9.q_2.a to the h() result of a BacsMandateConfirmationActivity, or pass X2_2.b
 * to a V_2's c. The captured object's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.ui;

import H8.C_2;

import Q8.z_2;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import app.sheet.ui.V_2;

import app.sheet.ui.X2_2;

import app.sheet.ui.Y2_2;

import app.navigation.P_2;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

public final class ActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object captured;

    public ActionLambda(Object obj, int kind) {
        this.captured = obj;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (this.kind) {
            case 0:
                C_2 event = C_2.a;
                ((Function1) obj).invoke(event);
                return unit;
            case 1:
                Q8.a_2 action = Q8.a_2.a;
                z_2 target = (z_2) obj;
                target.getClass();
                if (!action.equals(action)) {
                    throw new NoWhenBranchMatchedException();
                }
                P_2 job = target.g;
                // The notification fires only when g is present and its s() returns false. A null
                // g or a null h means nothing is invoked.
                if (job != null && !job.s()) {
                    Function1 function1 = target.h;
                    if (function1 != null) {
                        function1.invoke(new Q8.s_2());
                    }
                }
                return unit;
            case 2:
                int unused = BacsMandateConfirmationActivity.e;
                ((BacsMandateConfirmationActivity) obj).h().c(Z9.q_2.a);
                return unit;
            // Kind 3 and any other unmatched value land here, so obj must be a Y2_2 that is also a
            // V_2.
            default:
                X2_2 x2 = X2_2.b;
                ((V_2) ((Y2_2) obj)).c(x2);
                return unit;
        }
    }
}
