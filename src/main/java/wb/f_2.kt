/** Bridge: the shrunk name of kotlin.Function4 (invoke(holder, value, composer, 0)). */
package wb

typealias f_2<T0, T1, T2, T3, T4> = kotlin.Function4<T0, T1, T2, T3, T4>
