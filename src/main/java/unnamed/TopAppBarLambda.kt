/*
 * Serves two slot bodies keyed by type: code 0 renders snackbar data through b4_2.a, with an
 * action built from SnackbarActionContent and a message from ComposableScreenLambda code 0; any
 * other code draws the payment-methods top bar unless Compose can skip it. The value function is
 * cast to ActionCallback for the snackbar and passed as-is to the top bar.
 */
package unnamed

import androidx.compose.runtime.Composer
import callbacks.ActionCallback
import com.welriro.welriro.android.app.R
import app.ui.helpers.UiHelpers
import J.g_2
import androidx.compose.material.SnackbarData as O3_2
import P.b4_2
import snackbar.SnackbarActionContent
import support.TopAppBarScope
import app.dimens.AppColors
import app.dimens.AppTheme
import topbar.ContextUtils
import androidx.compose.runtime.internal.composableLambda

class TopAppBarLambda(
    val type: Int,
    val value: () -> Any?
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                val data = scope as O3_2

                val arrowBackIcon = g_2.a(AppTheme.getCurrent(composer).cornerRadius)
                val textColor = AppColors.backgroundColor
                val indicatorColor = AppColors.contentColor

                // The two composable lambdas use fixed keys that must stay unique at this call
                // site; the trailing integers are flags passed unchanged.
                b4_2.a(
                    null,
                    composableLambda(composer, 614145748, true, SnackbarActionContent(1, data, value as ActionCallback)),
                    false,
                    arrowBackIcon,
                    textColor,
                    indicatorColor,
                    0,
                    composableLambda(composer, 1116625626, true, ComposableScreenLambda(data, 0)),
                    composer,
                    14377008,
                    5
                )
            }

            else -> {
                // The scope is only type-checked here; the top bar call does not receive it.
                scope as TopAppBarScope

                // Nothing changed since the last composition: skip the content
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ContextUtils.TopBar(
                        UiHelpers.getStringResource(composer, R.string.title_payment_methods),
                        value,
                        composer,
                        0
                    )
                }
            }
        }

    }
}
