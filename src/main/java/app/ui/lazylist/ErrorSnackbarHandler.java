/*
 * Flow collector whose handling depends on kind. With kind 0, each non-blank string it receives is
 * shown on a PaymentMethodListFragment as an indefinite snackbar with an error action label, after
 * a() is called on any snackbar data the list state already holds. Any other kind ignores the
 * value and calls c() on the target.
 */
package app.ui.lazylist;

import androidx.compose.material.SnackbarDuration;
import androidx.compose.material.SnackbarData;

import com.welriro.welriro.android.app.R;
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment;

import kotlin.Unit;

public final class ErrorSnackbarHandler implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    /**
     * The target must match kind: a PaymentMethodListFragment for 0, an ia.c_2 for anything else;
     * otherwise the cast throws.
     */
    public final Object target;

    public ErrorSnackbarHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        switch (kind) {
            case 0:
                String message = (String) value;
                Object result = Unit.INSTANCE;
                // Null, empty or whitespace-only messages show nothing and return Unit at once.
                if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                    PaymentMethodListFragment fragment =
                            (PaymentMethodListFragment) target;
                    SnackbarData dismissState = fragment.listState.a();
                    if (dismissState != null) {
                        dismissState.a();
                    }
                    String actionLabel =
                            fragment.getString(R.string.error_snackbar_label);
                    Object showResult =
                            fragment.listState.b(message, actionLabel,
                                    SnackbarDuration.Indefinite, $completion);
                    // Only the suspension marker is passed back, so the collector suspends until
                    // the snackbar call resumes it; any finished result is replaced by Unit.
                    if (showResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = showResult;
                    }
                }
                return result;
            default:
                ((ia.c_2) target).c();
                return Unit.INSTANCE;
        }
    }
}
