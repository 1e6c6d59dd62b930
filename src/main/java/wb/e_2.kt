/** Bridge: the shrunk name of kotlin.Function3 (invoke(inflater, root, false) binding inflaters; Lambda(3)). */
package wb

typealias e_2<T0, T1, T2, T3> = kotlin.Function3<T0, T1, T2, T3>
