package app.payment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import app.payment.model.CardPaymentUIModel
import app.payment.model.ListScope
import app.ui.components.CardPaymentMethodItem

/**
 * The rewards QR screen's bottom section (in no file of the first commit; written from its call in
 * RewardsScreenContent): the card the scanned code pays with, as the payment list shows a QR card.
 * A tap runs [onChange] (the QR screen: pick another card) and marks [changing], which shows a
 * progress indicator until the screen clears it.
 */
@Composable
fun CardPaymentSection(card: CardPaymentUIModel, changing: MutableState<Boolean>, onChange: () -> Unit) {
    Row(
        Modifier.fillMaxWidth()
            .clickable { changing.value = true; onChange() }
            .padding(AppTheme.dimens.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (changing.value) CircularProgressIndicator() else CardPaymentMethodItem(card, ListScope.QR_CODE)
    }
}
