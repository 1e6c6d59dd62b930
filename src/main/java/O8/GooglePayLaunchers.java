package O8;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Java, as the Google Pay launcher's constructor from a context, a scope and an activity launcher is internal to
 * Stripe's Kotlin (its own rememberGooglePayPaymentMethodLauncher calls it); the lowered checkout body calls it as
 * {@code O8.U_2(...)}.
 */
public final class GooglePayLaunchers {
    private GooglePayLaunchers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static GooglePayPaymentMethodLauncher create(Context context, CoroutineScope lifecycleScope,
            ActivityResultLauncher activityResultLauncher, GooglePayPaymentMethodLauncher.Config config,
            GooglePayPaymentMethodLauncher.ReadyCallback readyCallback) {
        return new GooglePayPaymentMethodLauncher(context, lifecycleScope, activityResultLauncher, config, readyCallback);
    }
}
