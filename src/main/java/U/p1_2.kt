/** Bridge: the shrunk name of androidx.compose.runtime.State (supertype of U.m0_2). */
package U

typealias p1_2<T0> = androidx.compose.runtime.State<T0>
