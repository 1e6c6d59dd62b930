/** Bridge: the shrunk name of rememberCoroutineScope's outline (e = wrap the composition's scope and remember it). */
package E

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object Y_2 {
    @JvmStatic
    fun e(scope: CoroutineScope, composer: Composer): U.E_2 {
        val holder = U.E_2(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
