/** Bridge: the shrunk name of the payment detail sheet's leave handler (`PaymentDetailSheet`'s sheetHandler: leave without saving). */
package A

typealias n1_2 = () -> Unit
