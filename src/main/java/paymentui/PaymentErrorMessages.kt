package paymentui

/** The messages the card entry view model emits (a declined card's), under the name collectErrorMessages reads. */
val PaymentViewModel.errorMessages get() = events
