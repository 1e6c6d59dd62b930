/** Bridge: the shrunk name of the payment detail sheet's submit handler (`PaymentDetailSheet`'s submitHandler: make the method the default). */
package E5

typealias A5_2 = () -> Unit
