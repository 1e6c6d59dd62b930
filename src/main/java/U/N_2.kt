/** Bridge: the shrunk name of androidx.compose.runtime.State (the add-payment form's derived "any field filled" state). */
package U

typealias N_2<T> = androidx.compose.runtime.State<T>
