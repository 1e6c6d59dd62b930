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

    /** `a` = the straight line through (start, startValue) with the given slope, at x (the fling spline's step). */
    @JvmStatic
    fun a(x: Float, start: Float, slope: Float, startValue: Float): Float = (x - start) * slope + startValue

    /** `b` = one step of a data class's hashCode: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun b(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** `g` = the outlined concatenation of a prefix and an Int (the zero before a one-digit month or year). */
    @JvmStatic
    fun g(value: Int, prefix: String): String = prefix + value
}
