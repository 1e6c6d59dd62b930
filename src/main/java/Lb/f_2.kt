/** Bridge: the shrunk name of kotlinx.coroutines.flow.Flow (implements e(collector, continuation) = collect). */
package Lb

typealias f_2<T0> = kotlinx.coroutines.flow.Flow<T0>
