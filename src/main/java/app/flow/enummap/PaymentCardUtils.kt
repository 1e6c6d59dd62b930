/*
 * Turns card and wallet payment data into UI list models. mapCardToModel builds a card model,
 * taking its logo from getCardLogoResource and its expiry flag from isNotExpired. mapResponseItems
 * runs such a mapper over a DataWrapper's single item and its list. filterByExpiry and
 * handlePaymentMethod read the month and year from a Calendar and map whole responses through
 * CardTypeMapper.
 */
package app.flow.enummap

import api.model.CreditCard
import app.constants.PaymentTypeKeys
import app.network3.DataWrapper
import app.payment.api.CreditCardApiResponse
import app.payment.model.CardPaymentUIModel
import app.payment.model.FilterKind
import app.payment.model.ListItem
import app.payment.model.WalletPaymentUIModel
import com.welriro.welriro.android.app.R
import java.util.Calendar

class PaymentCardUtils {

    companion object {
        /** The wallet entry made by a static call (ActionDispatcher2 kind 15). */
        fun createWalletMethod(isDefault: Boolean, isDebitCard: Boolean, walletContent: FilterKind) =
            PaymentCardUtils().createWalletMethod(isDefault, isDebitCard, walletContent)
    }

    fun getCardLogoResource(type: String?): Int {
        // Only the incoming type is lowercased; a null type matches no key and gets the
        // placeholder logo.
        val lower = type?.lowercase()
        return when {
            lower == PaymentTypeKeys.KEY_VISA -> R.drawable.ic_payment_logo_visa
            lower == PaymentTypeKeys.KEY_DISCOVER -> R.drawable.ic_payment_logo_discover
            lower == PaymentTypeKeys.KEY_AMERICAN_EXPRESS || lower == PaymentTypeKeys.KEY_AMEX -> R.drawable.ic_payment_logo_amex
            lower == PaymentTypeKeys.KEY_MASTERCARD -> R.drawable.ic_payment_mastercard_logo
            lower == PaymentTypeKeys.KEY_GIFT_CARD -> R.drawable.ic_gift_card_payment
            lower == PaymentTypeKeys.KEY_CASH -> R.drawable.ic_cash_payment
            lower == PaymentTypeKeys.KEY_JCB -> R.drawable.ic_card_jcb
            lower == PaymentTypeKeys.KEY_UNIONPAY -> R.drawable.ic_card_union_pay
            lower == PaymentTypeKeys.KEY_DINERS -> R.drawable.ic_card_diners_club
            else -> R.drawable.ic_payment_logo_placeholder
        }
    }

    fun createPaymentMethod(type: String, last4Digits: String, id: String, isDebitCard: Boolean): ListItem {
        // A wallet type, matched without regard to case, yields a wallet entry with both flags
        // false and ignores last4Digits, id and isDebitCard.
        val filterKind = FilterKind.entries.find { type.equals(it.typeKey, ignoreCase = true) }
        return if (filterKind != null) {
            createWalletMethod(false, false, filterKind)
        } else {
            val logo = getCardLogoResource(type)
            // No expiry is known here, so both expiry fields get -1 and isExpired stays false; the
            // given id goes to paymentToken, while the model id is the fixed "-2".
            CardPaymentUIModel(
                logo = logo,
                type = type,
                id = "-2",
                isDefault = false,
                isDefaultForQR = false,
                isDebitCard = isDebitCard,
                last4Digits = last4Digits,
                isExpired = false,
                expiryMonth = -1,
                expiryYear = -1,
                paymentToken = id,
                isPaidThroughGiftCard = type.lowercase() == PaymentTypeKeys.KEY_GIFT_CARD
            )
        }
    }

    fun createWalletMethod(isDefault: Boolean, isDebitCard: Boolean, walletContent: FilterKind): WalletPaymentUIModel =
        WalletPaymentUIModel(
            id = walletContent.id,
            logo = when (walletContent) {
                // This when has no else branch, so each new FilterKind entry needs a logo branch
                // here or the code will not compile.
                FilterKind.GPAY -> R.drawable.ic_payment_logo_gpay
                FilterKind.APPLE -> R.drawable.ic_payment_logo_apple_pay
            },
            isDefault = isDefault,
            type = walletContent,
            couldShowEditButton = isDebitCard
        )

    // True when the expiry date lies before the given month and year, or when it is unknown.
    fun isNotExpired(expirationMonth: Int?, expirationYear: Int?, mlst: Int, mlsy: Int): Boolean {
        // Years are compared on their last two digits. Example: expiry 3/2024 in May 2024 gives 24
        // <= 24 and 3 < 5, so the result is true. Expiry 5/2024 in May 2024 gives false, so a card
        // stays valid through its own month. A null month with a known year yields true.
        return if (expirationYear != null) {
            val expYear = expirationYear % 100
            val todayYear = mlsy % 100
            (expirationMonth?.let {
                expYear <= todayYear && (expYear < todayYear || it < mlst)
            } ?: true)
        } else true
    }

    fun mapCardToModel(card: CreditCard?, cardType: String, expiryMonth: Int, expiryYear: Int): CardPaymentUIModel? =
        card?.let {
            val logo = getCardLogoResource(it.type)
            val type = it.type ?: ""
            val id = it.id ?: "-2"
            // A promoted card is the default only for the type "card", but it is always the QR
            // default; a null promoted or debit value counts as false.
            val isDefault = cardType == "card" && it.promoted == true
            val isDefaultForQR = it.promoted == true
            val isDebitCard = it.debit == true
            val last4Digits = it.last4 ?: ""
            // isNotExpired returns true for a past or unknown expiry, so this flag is true when
            // the card has expired or its date is missing.
            val isExpired = isNotExpired(it.expirationMonth, it.expirationYear, expiryMonth, expiryYear)

            CardPaymentUIModel(
                logo = logo,
                type = type,
                id = id,
                isDefault = isDefault,
                isDefaultForQR = isDefaultForQR,
                isDebitCard = isDebitCard,
                last4Digits = last4Digits,
                isExpired = isExpired,
                expiryMonth = it.expirationMonth,
                expiryYear = it.expirationYear
            )
        }

    /**
     * Status, message, code and the error object pass through unchanged. A single item that maps
     * to null leaves data null, and list items that map to null are dropped, so three cards with
     * one unmapped card yield two.
     */
    fun <T, R : Any> mapResponseItems(response: DataWrapper<T>, mapFn: (T) -> R?): DataWrapper<R> =
        DataWrapper(
            data = response.data?.let { mapFn(it) },
            listData = response.listData?.mapNotNull { mapFn(it) },
            status = response.status,
            message = response.message,
            code = response.code,
            customErrorObject = response.customErrorObject
        )

    /** The card in a card call's answer, mapped as [filterByExpiry] maps it. */
    fun handlePaymentMethod(callerResult: DataWrapper<Any?>, calendar: Calendar): DataWrapper<CardPaymentUIModel> =
        filterByExpiry(mapResponseItems(callerResult) { (it as? CreditCardApiResponse)?.creditCard }, calendar)

    fun filterByExpiry(response: DataWrapper<CreditCard>, calendar: Calendar): DataWrapper<CardPaymentUIModel> {
        // Calendar.MONTH starts at 0, so January becomes 1 to match card months.
        val mlst = calendar.get(Calendar.MONTH) + 1
        val mlsy = calendar.get(Calendar.YEAR)
        return mapResponseItems(response, CardTypeMapper(this, mlst, mlsy))
    }
}
