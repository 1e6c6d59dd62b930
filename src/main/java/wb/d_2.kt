/** Bridge: the shrunk name of kotlin.Function2 (invoke(Composer, Int) restart lambdas; suspend lambdas of arity 2). */
package wb

typealias d_2<T0, T1, T2> = kotlin.Function2<T0, T1, T2>
