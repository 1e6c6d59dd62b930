/*
 * Modes 0 to 2 run block and return Unit; any other mode returns block's result cast to
 * ViewModelStoreOwner.
 */
package app.rewards

import androidx.lifecycle.ViewModelStoreOwner as L0_2

class ResultLambda(private val mode: Int, private val block: () -> Any?) : () -> Any? {
    override operator fun invoke(): Any? = when (mode) {
    0, 1, 2 -> {
        block()
        Unit
    }
    else -> block() as L0_2
}
}
