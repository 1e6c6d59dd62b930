/*
 * Holds the checkout text strings in one immutable value. The blank lines group them into consent
 * and terms lines, fulfillment headers and messages (pickup, delivery, curbside, drive-through),
 * payment and gift-card notices, and opt-in and phone-verification prompts. The class has no logic
 * of its own: callers build it with every value and then read fields by name.
 */
package app.dynamictext

import app.menu.ui.IconResources

/**
 * Every parameter is a non-null String with no default, so each constructor call must supply all
 * of them, and nothing checks the values. As a data class, its generated componentN functions
 * follow this parameter order, so reordering parameters changes positional destructuring.
 */
data class CheckoutDynamicText(
    val titleTextMsg: String,
    val textMsg1: String,
    val textMsg2: String,
    val textMsgUpdates: String,
    val textMsgAgree: String,
    val textMsgTerms: String,

    val curbsidePickupMsgAgree: String,
    val curbsidePickupMsgTerms: String,
    val tips: String,

    val headerPickup: String,
    val msgPickup: String,
    val headerDelivery: String,
    val msgDelivery: String,
    val acmeDropDeliveryMsg: String,

    val headerCurbside: String,
    val msgCurbside: String,
    val headerRewardsCardGuest: String,
    val subHeaderRewardsCardGuest: String,
    val msgGiftCardAmtApplied: String,

    val headerDriveThrough: String,
    val msgDriveThrough: String,
    val msgSelectDiffPaymentMethod: String,
    val msgGiftCardGPayCombine: String,

    val headerVehicleInfoRequired: String,
    val subHeaderVehicleInfoRequired: String,

    val headerSmsOptIn: String,

    val headerPaymentMethodRequired: String,
    val subHeaderPaymentMethodRequired: String,

    val headerEditContactInfo: String,
    val driveThroughTab: String,

    val msgSmsOptIn : String,
    val msgPushNotification: String,
    val msgTextMessagePickup : String,


    val headerPushOptIn : String,
    val subHeaderPushOptIn : String,
    val headerMsgPhoneVerificationRequired : String,
    val msgPhoneVerificationRequired : String,
    val msgOrderNotificationInfo : String,
    val msgTurnOnSettings: String,
    val msgVerifyPhoneNumber: String,
    val pushNotificationOption: String,
    val titleCheckoutPickupTypeCurbside: String,
    val titleCheckoutPickupTypeInStore: String,
    val msgCheckoutPickupTypeSelectionModalHeader: String,
    val msgCheckoutPickupTypeSelectionModalSubHeader: String,

) : IconResources()
