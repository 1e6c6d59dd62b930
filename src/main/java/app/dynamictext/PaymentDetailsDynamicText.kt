/*
 * Immutable holder of seven payment-details strings that extends IconResources; no field is
 * nullable, so each one must be supplied at construction.
 */
package app.dynamictext

import app.menu.ui.IconResources

data class PaymentDetailsDynamicText(
    val titleDeletePaymentError:String,
    val msgDeletePaymentError:String,
    val ctaNeverMindTitleDeletePayment:String,
    val ctaYesDeleteTitleDeletePayment:String,
    val msgPaymentsLevelUp: String,
    val msgPaymentsBrainTree: String,
    val msgQrCodeFinePrint: String,
) : IconResources()
