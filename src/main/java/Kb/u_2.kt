/** Bridge: the shrunk name of kotlinx.coroutines.channels.ReceiveChannel (channel emitted to a collector). */
package Kb

typealias u_2<T0> = kotlinx.coroutines.channels.ReceiveChannel<T0>
