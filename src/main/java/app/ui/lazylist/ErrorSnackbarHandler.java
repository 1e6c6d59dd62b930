package app.ui.lazylist;

import P.J3_2;
import P.O3_2;

import com.welriro.welriro.android.app.R;
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment;

import ib.E_2;

/**
 * kind picks the behaviour. 0 shows a message from the target fragment as an indefinite snackbar.
 * Any other kind calls c() on the target.
 */
public final class ErrorSnackbarHandler implements Lb.g_2 {
    public final int kind;
    public final Object target;

    public ErrorSnackbarHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object value, mb.d_2 $completion) {
        switch (kind) {
            case 0:
                String message = (String) value;
                Object result = E_2.a;
                // A null message, or one rejected by I0, shows nothing and returns E_2.a.
                if (message != null && !Fb.o_2.I0(message)) {
                    PaymentMethodListFragment fragment =
                            (PaymentMethodListFragment) target;
                    // Any current entry is handled through its a() before the new message is
                    // shown.
                    O3_2 dismissState = fragment.listState.a();
                    if (dismissState != null) {
                        dismissState.a();
                    }
                    String actionLabel =
                            fragment.getString(R.string.error_snackbar_label);
                    Object showResult =
                            fragment.listState.b(message, actionLabel,
                                    J3_2.Indefinite, $completion);
                    // Returning the suspend marker lets the caller suspend until the snackbar call
                    // resumes. Otherwise E_2.a is returned.
                    if (showResult == nb.a_2.COROUTINE_SUSPENDED) {
                        result = showResult;
                    }
                }
                return result;
            default:
                ((ia.c_2) target).c();
                return E_2.a;
        }
    }
}
