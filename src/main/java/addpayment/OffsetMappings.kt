package addpayment

/** The expiry's cursor mapping (digits to MM/YY) under the name ExpiryDateVisualTransformation gives it. */
typealias ExpiryDateOffsetMapping = app.registration.ui.ExpiryOffsetMapping
