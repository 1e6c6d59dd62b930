/** Bridge: the shrunk name of Stripe's GooglePayPaymentMethodLauncher (built from context, scope, activity launcher, config, ready callback). */
package O8

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import kotlinx.coroutines.CoroutineScope

typealias U_2 = GooglePayPaymentMethodLauncher

/** Its constructor as the lowered checkout body calls it (internal to Stripe's Kotlin: through the Java GooglePayLaunchers). */
fun U_2(
    context: Context, lifecycleScope: CoroutineScope, activityResultLauncher: ActivityResultLauncher<*>,
    config: GooglePayPaymentMethodLauncher.Config, readyCallback: GooglePayPaymentMethodLauncher.ReadyCallback,
): U_2 = GooglePayLaunchers.create(context, lifecycleScope, activityResultLauncher, config, readyCallback)
