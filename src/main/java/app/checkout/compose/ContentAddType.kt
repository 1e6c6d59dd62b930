package app.checkout.compose

/** The place-order bar's action under the name its restart lambda (CheckoutSectionContent) gives it. */
typealias ContentAddType = AddressConfirmationInfo
