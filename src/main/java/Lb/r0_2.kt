/** Bridge: the shrunk name of kotlinx.coroutines.flow.StateFlow (getFirstItems() state values). */
package Lb

typealias r0_2<T0> = kotlinx.coroutines.flow.StateFlow<T0>
