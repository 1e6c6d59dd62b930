/** Bridge: the shrunk name of kotlinx.coroutines.CoroutineDispatcher (type of Dispatchers.Default). */
package Pb

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
