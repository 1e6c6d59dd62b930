/** Bridge: the shrunk name of kotlin.Pair (`new ib.k_2("cbc_event_source", v)` pairs for mapOf). */
package ib

typealias k_2<T0, T1> = kotlin.Pair<T0, T1>
