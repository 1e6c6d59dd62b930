/*
 * Rows of the payment method list. PaymentMethodOption builds each row's shell, with the click and
 * an optional radio, then runs PaymentMethodItemContent inside it for the details, which
 * CardPaymentMethodItem and WalletPaymentMethodItem draw. The selection is a MutableState holding
 * the chosen method's id as a string, shared by every row. A radio shows as selected when that
 * value equals its own item.id.toString(). The ListScope decides the rest: SELECT adds radios and
 * blocks taps on disabled methods, and QR_CODE changes which default flag marks a card.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dimens.AppColors
import app.dimens.AppTheme
import app.payment.model.CardPaymentUIModel
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.payment.model.WalletPaymentUIModel
import app.ui.lazylist.OnPaymentMethodSelected
import app.ui.lazylist.PaymentMethodItemContent
import com.welriro.welriro.android.app.R

/**
 * One row of the payment method list (lowered form, restarted by PaymentMethodListContent): the
 * radio of the selected method while picking for checkout, then the method's content
 * (PaymentMethodItemContent); a tap goes through OnPaymentMethodSelected.
 */
@Suppress("UNCHECKED_CAST")
fun PaymentMethodOption(
    item: ListItem,
    actions: ListScope,
    mutableString: MutableState<*>?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) = runtime.inComposition(composer) {
    // The state arrives untyped and is cast to a nullable id string. If the state is null, every
    // radio stays unselected, because null never equals an id string.
    val selection = mutableString as MutableState<String?>?
    val onSelected = OnPaymentMethodSelected(actions, selection, item, onClick)
    // A disabled method ignores taps only in SELECT. For example, SELECT with a disabled method
    // gives false || false, so the row cannot be tapped. QR_CODE with a disabled method gives
    // false || true, so it can.
    Row(
        Modifier.fillMaxWidth().clickable(enabled = item.isEnabled() || actions != ListScope.SELECT, onClick = onSelected)
            .padding(vertical = AppTheme.dimens.addPaymentVerticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (actions == ListScope.SELECT) {
            // The radio and the row share one handler, so tapping either one takes the same path.
            RadioButton(selected = selection?.value == item.id.toString(), onClick = onSelected, enabled = item.isEnabled())
        }
        // The content lambda runs in this RowScope with changed 0, so it lays out inline after the
        // radio.
        PaymentMethodItemContent(item, actions).invoke(this, currentComposer, 0)
    }
}

/** A card's row: its logo, brand and last four digits, expiry (or expired) and the default mark. */
@Composable
fun CardPaymentMethodItem(item: CardPaymentUIModel, actions: ListScope) {
    // A logo of 0 means there is none, and the image is skipped instead of loading resource 0.
    if (item.logo != 0) Image(painterResource(item.logo), null, Modifier.padding(end = AppTheme.dimens.horizontalPadding))
    Column {
        // For example, type Visa and last four 1234 give "Visa •••• 1234".
        Text("${item.type} •••• ${item.last4Digits}")
        // Expired takes the place of the date. The date shows only when both month and year are
        // present.
        if (item.isExpired) {
            Text(stringResource(R.string.title_payment_expired_checkout), color = AppColors.error)
        } else if (item.expiryMonth != null && item.expiryYear != null) {
            Text(stringResource(R.string.payment_method_expires, item.expiryMonth, item.expiryYear))
        }
        // QR_CODE reads isDefaultForQR and every other scope reads isDefault, so a card can be
        // marked default in one list and not in another.
        if (if (actions == ListScope.QR_CODE) item.isDefaultForQR else item.isDefault) {
            Text(stringResource(R.string.payment_method_default))
        }
    }
}

/** A wallet's row: its logo and name, and the default mark. */
@Composable
fun WalletPaymentMethodItem(item: WalletPaymentUIModel, actions: ListScope) {
    if (item.logo != 0) Image(painterResource(item.logo), null, Modifier.padding(end = AppTheme.dimens.horizontalPadding))
    Column {
        Text(item.type.typeKey)
        // Wallets read isDefault in every scope, unlike cards.
        if (item.isDefault) Text(stringResource(R.string.payment_method_default))
    }
}
