/** Bridge: the shrunk name of the payment detail sheet's delete handler (`PaymentDetailSheet`'s deleteHandler: remove the method). */
package A5

typealias D0 = () -> Unit
