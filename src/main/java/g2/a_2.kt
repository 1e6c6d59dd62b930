/** Bridge: the shrunk name of kotlinx.coroutines.CoroutineScope (type of viewModelScope). */
package g2

typealias a_2 = kotlinx.coroutines.CoroutineScope
