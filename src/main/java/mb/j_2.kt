/** Bridge: the shrunk name of kotlin.coroutines.CoroutineContext (context provider of view models). */
package mb

typealias j_2 = kotlin.coroutines.CoroutineContext
