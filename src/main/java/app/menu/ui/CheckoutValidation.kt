package app.menu.ui

import app.checkout.CheckoutViewModel as w0_2
import com.welriro.welriro.android.app.util.CurrentLocationInfo

/** The state type the moved lines name as p1_2 (MutableState's m0_2 is MyItemsComposables'). */
private typealias p1_2 = androidx.compose.runtime.State<*>

/**
 * The place-order step's call (the first commit's place-order handler `N4.z_2`, which builds it, is in no file): the
 * form as the running checkout holds it (the customer's contact; no vehicle fields, which the validation skips as
 * null), the restaurant, the user's notifications (the signed-in user's consent is being notifiable, as the first
 * commit's checkout screen sets it), the order summary's unavailable items, and the card or wallet paid with.
 */
fun w0_2.validateForOrder(): app.flow.ext.FormField {
    val customer = customer.value
    fun <T : ValidatedField> T.typed(text: String?): T = apply { value = text.orEmpty(); validate() }
    val form = app.flow.ext.ValidateState(
        NameState().typed(customer?.first_name), NameState().typed(customer?.last_name),
        EmailState().typed(customer?.email), PhoneNumberState().typed(customer?.mobile), null, null, true
    )
    val user = signedInUser.value
    val location = currentLocation
    // The order's notifications are asked where the first commit's screen asks them: curbside without drive-thru, or delivery.
    val notificationRequired = (s1.value as Number).toInt() == 1 && location != null && location.hasDriveThruPickup == 0 || !K
    return CheckoutValidation.validateCheckout(
        this, form, location, androidx.compose.runtime.mutableStateOf(user?.isNotifiable == true),
        !notificationRequired, !customer?.mobile.isNullOrBlank(),
        O4.OrderSummary(androidx.compose.runtime.mutableStateOf(cartItemsState.value.count { !it.inStock })), true
    )
}

/** The form's fields under the shrunk names the validation reads (ValidateState's properties in their order). */
private val app.flow.ext.ValidateState.a get() = nameState
private val app.flow.ext.ValidateState.b get() = lastNameState
private val app.flow.ext.ValidateState.c get() = emailState
private val app.flow.ext.ValidateState.d get() = phoneNumberState
private val app.flow.ext.ValidateState.e get() = vehicleColorState
private val app.flow.ext.ValidateState.f get() = vehicleState
private val app.flow.ext.ValidateState.g get() = textMessageUpdate
private fun ValidatedField.value(): String = value
private fun ValidatedField.error(): String? = error

/** The error texts under the shrunk names the validation reads (CheckoutErrorTexts' properties in their order). */
private typealias Texts = app.loyalty2.CheckoutErrorTexts
private val Texts.a get() = titleMissingInformation
private val Texts.b get() = subTitleMissingInformation
private val Texts.c get() = titleVehicleInformation
private val Texts.d get() = msgVehicleInformation
private val Texts.e get() = titleTextMessage
private val Texts.f get() = msgTextMessage
private val Texts.g get() = titleNoPayment
private val Texts.h get() = msgNoPayment
private val Texts.i get() = titlePaymentExpired
private val Texts.j get() = msgPaymentExpired
private val Texts.k get() = titleGPayGiftCardError
private val Texts.l get() = msgGPayGiftCardError
private val Texts.m_2 get() = headerPushOptIn
private val Texts.n get() = subHeaderPushOptIn
private val Texts.o get() = headerMsgPhoneVerificationRequired
private val Texts.p get() = msgPhoneVerificationRequired

/**
 * The checkout view model's members under the names the validation reads: s1 the pickup type (1 curbside), K picked
 * up, T0 the order's notification terms accepted (`isTermsAccepted`, which the first commit's CheckoutFragment sets),
 * A1 and z1 the user's notification choice and whether it is on (from the stored user's preference, as the first
 * commit's checkout screen reads it: "push" or "sms"), P the device's notifications off (`isSlotsLoading`, which the
 * first commit's CheckoutFragment sets from the NotificationManager), D() a guest, z the payment method chosen, f()
 * the error texts (`CheckoutErrorTexts`: the dialogs' texts the fragment sets and the app's checkout texts).
 */
private val w0_2.s1 get() = pickupTypeIndex
private val w0_2.K get() = isPickup
private val w0_2.T0 get() = isTermsAccepted
private val w0_2.A1 get() = androidx.compose.runtime.mutableStateOf(
    when (signedInUser.value?.appNotificationPref) { "push" -> app.loyalty2.NotificationType.PUSH_NOTIFICATION; "sms" -> app.loyalty2.NotificationType.TEXT_MESSAGE; else -> null })
private val w0_2.z1 get() = androidx.compose.runtime.mutableStateOf(A1.value != null)
private val w0_2.P get() = isSlotsLoading
private fun w0_2.D() = signedInUser.value == null
private val w0_2.z get() = androidx.compose.runtime.mutableStateOf(
    when (val method = selectedPaymentState.value) {
        is app.payment.model.CardPaymentUIModel -> W5.PaymentCard(method)
        is app.payment.model.WalletPaymentUIModel -> W5.PaymentWallet(method)
        else -> null
    })
private fun w0_2.f(): app.loyalty2.CheckoutErrorTexts {
    val texts = checkoutTexts
    return app.loyalty2.CheckoutErrorTexts(
        dialogTexts.missingInfoTitle.orEmpty(), dialogTexts.missingInfoMessage.orEmpty(),
        texts?.headerVehicleInfoRequired.orEmpty(), texts?.subHeaderVehicleInfoRequired.orEmpty(),
        texts?.headerSmsOptIn.orEmpty(), texts?.msgSmsOptIn.orEmpty(),
        texts?.headerPaymentMethodRequired ?: application.getString(com.welriro.welriro.android.app.R.string.title_payment_required_checkout),
        texts?.subHeaderPaymentMethodRequired ?: application.getString(com.welriro.welriro.android.app.R.string.label_payment_required_checkout),
        dialogTexts.paymentExpiredTitle.orEmpty(), dialogTexts.paymentExpiredMessage.orEmpty(),
        texts?.msgGiftCardGPayCombine.orEmpty(), texts?.msgSelectDiffPaymentMethod.orEmpty(),
        texts?.headerPushOptIn.orEmpty(), texts?.subHeaderPushOptIn.orEmpty(),
        texts?.headerMsgPhoneVerificationRequired.orEmpty(), texts?.msgPhoneVerificationRequired.orEmpty(),
    )
}

/**
 * The checkout's validation before an order is paid, moved here from the merged companion of `CheckoutComposables.kt`
 * (which stays out of the build) so that it builds: the first failing section of the form (a guest's contact, the
 * curbside vehicle, the order's notifications, the payment: none, expired, or a wallet with unavailable items) with
 * its texts, or SUCCESS. Its callers in the first commit (the merged place-order handlers `N4.z_2`, `F_2`, `C_2`) are
 * in no file; the checkout's place-order step calls it (`CheckoutViewModel.placeOrder`).
 */
object CheckoutValidation {

        // Returns the first failing section of the checkout form, or SUCCESS when everything is valid.
        @JvmStatic
        fun validateCheckout(
            checkoutViewModel: w0_2,
            validate: R4.s_2,
            info: CurrentLocationInfo?,
            notificationConsent: m0_2,
            skipNotificationCheck: Boolean,
            hasPhoneNumber: Boolean,
            orderSummary: O4.OrderSummary?,
            validatePayment: Boolean
        ): R4.q_2 {
            val pickupMethod = (checkoutViewModel.s1.value as Number).toInt()
            val needsVehicle: Boolean
            // Vehicle fields are required only when s1 is 1 and the location has
            // hasDriveThruPickup equal to 0. Without location info they are never required.
            if (pickupMethod == 1 && info != null && info.hasDriveThruPickup == 0) {
                needsVehicle = true
            } else {
                needsVehicle = false
            }
            // This mirrors the notificationRequired condition in CheckoutScreen, where && binds
            // tighter than ||. Consent is needed when s1 is 1 at a location without drive-thru
            // pickup, or when K is false (delivery). In both cases T0 must be false and no consent
            // given yet. Keep the two conditions in sync.
            val needsNotificationConsent = !checkoutViewModel.T0.value &&
                !(notificationConsent.value as Boolean) &&
                ((checkoutViewModel.s1.value as Number).toInt() == 1 && info != null && info.hasDriveThruPickup == 0 ||
                    !checkoutViewModel.K)
            val notificationType = checkoutViewModel.A1
            // A text-message preference without a phone number fails unless skipNotificationCheck
            // is set.
            val needsTextCheck = !skipNotificationCheck && notificationType.value == app.loyalty2.NotificationType.TEXT_MESSAGE && !hasPhoneNumber
            var needsPushCheck = false
            // A push preference is flagged only while P is true, and skipNotificationCheck turns
            // it off.
            if (!skipNotificationCheck && notificationType.value == app.loyalty2.NotificationType.PUSH_NOTIFICATION &&
                checkoutViewModel.P.value
            ) {
                needsPushCheck = true
            }
            var unavailableCountState: p1_2? = null
            val unavailableCount: Number?
            if (orderSummary != null && orderSummary.f.also { unavailableCountState = it } != null) {
                unavailableCount = unavailableCountState!!.value as Int?
            } else {
                unavailableCount = null
            }
            // Contact fields are checked only when D() is true, in the fixed order first name,
            // last name, email, phone. The first failure returns immediately.
            if (checkoutViewModel.D()) {
                val firstName = validate.a
                if (firstName.value().isBlank() || firstName.error() != null) {
                    val messages = checkoutViewModel.f()
                    val messagesAgain = checkoutViewModel.f()
                    val field = R4.r_2.NAME
                    val title = messages.a
                    val message = messagesAgain.b
                    return R4.q_2(title, message, field)
                }
                val lastName = validate.b
                if (lastName.value().isBlank() || lastName.error() != null) {
                    val messages = checkoutViewModel.f()
                    val messagesAgain = checkoutViewModel.f()
                    val field = R4.r_2.LASTNAME
                    val title = messages.a
                    val message = messagesAgain.b
                    return R4.q_2(title, message, field)
                }
                val email = validate.c
                if (email.value().isBlank() || email.error() != null) {
                    val messages = checkoutViewModel.f()
                    val messagesAgain = checkoutViewModel.f()
                    val field = R4.r_2.EMAIL
                    val title = messages.a
                    val message = messagesAgain.b
                    return R4.q_2(title, message, field)
                }
                val phone = validate.d
                if (phone.value().isBlank() || phone.error() != null) {
                    val messages = checkoutViewModel.f()
                    val messagesAgain = checkoutViewModel.f()
                    val field = R4.r_2.PHONE_NUMBER
                    val title = messages.a
                    val message = messagesAgain.b
                    return R4.q_2(title, message, field)
                }
            }
            // The vehicle colour is checked before the model, and both failures report the VEHICLE
            // field with the same messages. A null field is skipped rather than treated as
            // missing.
            if (needsVehicle) {
                val vehicleColor = validate.f
                if (vehicleColor != null && (vehicleColor.value().isBlank() || vehicleColor.error() != null)) {
                    val messages = checkoutViewModel.f()
                    val messagesAgain = checkoutViewModel.f()
                    val field = R4.r_2.VEHICLE
                    val title = messages.c
                    val message = messagesAgain.d
                    return R4.q_2(title, message, field)
                }
            }
            if (needsVehicle) {
                val vehicleModel = validate.e
                if (vehicleModel != null && (vehicleModel.value().isBlank() || vehicleModel.error() != null)) {
                    val messages = checkoutViewModel.f()
                    val messagesAgain = checkoutViewModel.f()
                    val field = R4.r_2.VEHICLE
                    val title = messages.c
                    val message = messagesAgain.d
                    return R4.q_2(title, message, field)
                }
            }
            val result: R4.q_2
            // A missing notification consent takes precedence over the text and push checks and
            // over every payment check. Those checks run only when consent is not the failing
            // item.
            if (needsNotificationConsent && !validate.g) {
                val messages = checkoutViewModel.f()
                val messagesAgain = checkoutViewModel.f()
                val field = R4.r_2.TEXT_MESSAGE_NOTIFICATION
                val title = messages.e
                val message = messagesAgain.f
                result = R4.q_2(title, message, field)
            } else {
                val notificationsEnabled = checkoutViewModel.z1
                // Text and push failures are reported only while z1 is true, so turning
                // notifications off bypasses both.
                if (needsTextCheck && notificationsEnabled.value) {
                    val messages = checkoutViewModel.f()
                    val messagesAgain = checkoutViewModel.f()
                    val field = R4.r_2.TEXT_MESSAGE_NOTIFICATION
                    val title = messages.o
                    val message = messagesAgain.p
                    result = R4.q_2(title, message, field)
                } else if (needsPushCheck && notificationsEnabled.value) {
                    val messages = checkoutViewModel.f()
                    val messagesAgain = checkoutViewModel.f()
                    val field = R4.r_2.TEXT_MESSAGE_NOTIFICATION
                    val title = messages.m_2
                    val message = messagesAgain.n
                    result = R4.q_2(title, message, field)
                } else {
                    // The payment is checked only when validatePayment is set. A W5.PaymentCard fails when
                    // j is true. A null payment fails with messages g and h. Any type other than
                    // W5.PaymentCard or W5.PaymentWallet throws.
                    if (validatePayment) {
                        val payment = checkoutViewModel.z.value
                        if (payment is W5.PaymentCard) {
                            if (payment.j) {
                                val messages = checkoutViewModel.f()
                                val messagesAgain = checkoutViewModel.f()
                                val field = R4.r_2.PAYMENT
                                val title = messages.i
                                val message = messagesAgain.j
                                return R4.q_2(title, message, field)
                            }
                        } else {
                            if (payment !is W5.PaymentWallet) {
                                if (payment != null) {
                                    throw NoWhenBranchMatchedException()
                                }
                                val messages = checkoutViewModel.f()
                                val messagesAgain = checkoutViewModel.f()
                                val field = R4.r_2.PAYMENT
                                val title = messages.g
                                val message = messagesAgain.h
                                return R4.q_2(title, message, field)
                            }
                            // The unavailable-item count is examined only for a W5.PaymentWallet payment; a
                            // W5.PaymentCard payment returns SUCCESS without reaching this check. A null
                            // count is treated as zero.
                            if (unavailableCount != null && unavailableCount.toInt() > 0) {
                                val messages = checkoutViewModel.f()
                                val messagesAgain = checkoutViewModel.f()
                                val field = R4.r_2.PAYMENT
                                val title = messages.k
                                val message = messagesAgain.l
                                return R4.q_2(title, message, field)
                            }
                        }
                    }
                    // SUCCESS carries the title from messages.a and an empty message.
                    val messages = checkoutViewModel.f()
                    val field = R4.r_2.SUCCESS
                    val title = messages.a
                    result = R4.q_2(title, "", field)
                }
            }
            return result
        }
}
