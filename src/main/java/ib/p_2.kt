/** Bridge: the shrunk name of kotlin.Lazy (result of the lazy {} builder). */
package ib

typealias p_2<T0> = kotlin.Lazy<T0>
