/** Bridge: the shrunk name of the default-payment checkbox's change callback (the checked value handed on). */
package B

typealias f_2 = (Boolean) -> Unit
