package app.widgets

import addpayment.AddPaymentScreenUpdater
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dynamictext.PaymentDetailsDynamicText
import app.payment.model.ListScope
import app.payments.braintree.CreditCardDetails
import paymentconfig.PaymentConfig
import runtime.inComposition
import java.util.Calendar

/** Composables the lowered bodies call under these names (MenuFilterSheetLambda options 3 and 5). */
object SharedComposables {
    /** A section's items, each its own content. */
    @JvmStatic
    fun sectionContent(items: List<(Composer, Int) -> Unit>, composer: Composer, changed: Int) {
        items.forEachIndexed { index, item ->
            composer.startMovableGroup(index, item)
            item(composer, 0)
            composer.endMovableGroup()
        }
    }

    /**
     * The add-card form: the first commit's add-card sheet (addpayment.AddPaymentScreen, as the running add-payment
     * screen shows it); the card saved through [onSave], [onClose] leaving. Nothing shows before the texts are loaded.
     */
    @JvmStatic
    fun addPaymentForm(
        calendar: Calendar,
        hostState: SnackbarHostState,
        texts: PaymentDetailsDynamicText?,
        onSave: () -> Any?,
        onClose: () -> Unit,
        cardDetails: CreditCardDetails?,
        editMode: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        if (texts == null) return
        inComposition(composer) {
            AddPaymentScreenUpdater(calendar, hostState, texts, { onSave() }, onClose, PaymentConfig(ListScope.VIEW), true)()
        }
    }
}

object ModifierExtensions {
    /** Room for the navigation bar under a column's last item. */
    @JvmStatic
    fun bottomInset(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
