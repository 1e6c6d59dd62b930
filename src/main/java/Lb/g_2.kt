/** Bridge: the shrunk name of kotlinx.coroutines.flow.FlowCollector (argument of collect; implemented by emit handlers). */
package Lb

typealias g_2<T0> = kotlinx.coroutines.flow.FlowCollector<T0>
