/** Bridge: the shrunk name of kotlin.Pair as the bus's item events are read (an event and its payload); b and c are its first and second. */
package ib

typealias k_2 = Pair<*, *>

val Pair<*, *>.b: Any? get() = first

val Pair<*, *>.c: Any? get() = second
