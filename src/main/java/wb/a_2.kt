/** Bridge: the shrunk name of kotlin.Function0 (invoke() callbacks (onClick, onNegativeAction)). */
package wb

typealias a_2<T0> = kotlin.Function0<T0>
