/** Bridge: the shrunk name of kotlinx.coroutines.CoroutineScope (ContextScope made by CoroutineScope(ctx); lifecycle scopes). */
package Nb

typealias c_2 = kotlinx.coroutines.CoroutineScope
