/** Bridge: the shrunk name of a merged class (A = colorResource(id), read in the running composition; v = Modifier.alpha). */
package u6

import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color

object i_2 {
    @JvmStatic
    fun v(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier =
        modifier.alpha(alpha)

    @JvmStatic
    fun A(composer: Composer, id: Int): Color = runtime.colorResource(composer, id)

    /** g = one service type offered at checkout (ServiceTypeLambda's restart), in app/checkout/compose/CheckoutSections.kt. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(serviceType: com.welriro.welriro.android.app.ui.location.models.ServiceType, selected: Boolean, onSelect: () -> Unit, composer: Composer, changed: Int) =
        runtime.inComposition(composer) { app.checkout.compose.CheckoutServiceTypeOption(serviceType, selected, onSelect) }

    /** j = the payment detail's delete row (StringOrItemLambda's other kind re-runs it), app.menu.ui.PaymentDetailComposables. */
    @JvmStatic
    fun j(deleteAction: A5.z_2, composer: Composer, changed: Int) =
        app.menu.ui.PaymentDetailComposables.DeletePaymentRow(deleteAction, composer, changed)
}
