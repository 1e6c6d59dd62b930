/** Bridge: the shrunk name of kotlinx.coroutines.CoroutineDispatcher (injected taskDispatcher). */
package Ib

typealias D_2 = kotlinx.coroutines.CoroutineDispatcher
