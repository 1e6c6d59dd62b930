/** Bridge: the shrunk name of the payment detail's dynamic texts (`dynamicVariables` of `PaymentCardDetails`). */
package b7

typealias s_2 = app.dynamictext.PaymentDetailsDynamicText
