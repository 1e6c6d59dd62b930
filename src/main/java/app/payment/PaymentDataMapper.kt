package app.payment

/** The payment card mapper, as the reorder screen names it. */
typealias PaymentDataMapper = app.flow.enummap.PaymentCardUtils
