/** Bridge: the shrunk name of kotlin.Triple (fields a, b, c; cast of a 3-value holder). */
package ib

typealias q_2<T0, T1, T2> = kotlin.Triple<T0, T1, T2>
