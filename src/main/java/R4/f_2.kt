/** Bridge: the shrunk name of a merged class of static helpers (E = a flow collected with an action, as kotlinx.coroutines.flow.collect; the add-payment error messages). */
package R4

import kotlinx.coroutines.flow.Flow

object f_2 {
    @JvmStatic
    suspend fun <T> E(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
