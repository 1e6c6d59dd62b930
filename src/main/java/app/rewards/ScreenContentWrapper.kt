/*
 * Composable dispatcher whose tag decides the types of receiver and content. Tag 0 passes a points
 * transaction and a one-argument callback to c_2.l. Tag 1 wraps composable content in a content
 * box with a modifier. Tag 2 renders a payment logo item with its selection. Any other tag hands
 * composable content to a base fragment.
 */
package app.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.PaymentLogo
import app.payment.PaymentLogoItem
import app.payment.PaymentLogoSelection
import app.rewards.points.PointsTransaction
import app.ui.components.ContentBox
import com.bumptech.glide.c_2
import com.welriro.welriro.android.app.base.BaseFragment

class ScreenContentWrapper(
    val receiver: Any?,
    val changed: Int,
    val tag: Int,
    val content: Any?
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (tag) {
            0 -> c_2.l(
                receiver as PointsTransaction,
                content as (Any?) -> Unit
            )
            1 -> ContentBox(
                receiver as Modifier,
                content as @Composable () -> Unit
            )
            2 -> PaymentLogoItem(
                receiver as PaymentLogo,
                content as PaymentLogoSelection
            )
            else -> (receiver as BaseFragment).composeContent(content as @Composable () -> Unit)
        }
    }
}
