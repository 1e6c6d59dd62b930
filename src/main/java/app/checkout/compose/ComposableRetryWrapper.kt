/*
 * Picks one of three composable calls by kind and casts the two stored arguments to the types that
 * call needs.
 */
package app.checkout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.helpers.ComposeViewUtils
import app.checkout.ButtonStyles
import com.welriro.welriro.android.app.ui.location.models.Day
import kotlin.jvm.internal.D_2

/**
 * A first or second of the wrong type for the chosen kind throws ClassCastException only when
 * invoked.
 */
class ComposableRetryWrapper(private val first: Any, private val changed: Int, private val kind: Int, private val second: Any) {

    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1 goes to linkText, with second as the Modifier and first as
        // the () -> Unit argument.
        when (kind) {
            0 -> D_2.g(first as Day, second as (Float) -> Unit)
            1 -> ButtonStyles.d(first as @Composable () -> Unit, second as @Composable () -> Unit)
            else -> ComposeViewUtils.linkText(second as Modifier, first as () -> Unit)
        }
    }
}
