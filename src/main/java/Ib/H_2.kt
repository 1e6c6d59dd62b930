/** Bridge: the shrunk name of kotlinx.coroutines.CoroutineScope (receiver of launch; suspend (H_2) -> Unit blocks). */
package Ib

typealias H_2 = kotlinx.coroutines.CoroutineScope
