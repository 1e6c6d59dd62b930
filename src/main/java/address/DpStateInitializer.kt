/*
 * Creates a MutableState holding size as a Dp with structural equality, so writing an equal Dp
 * does not notify readers; for example, size 16f starts it at 16.dp.
 */
package address

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.Dp

class DpStateInitializer(private val size: Float) : Function0<MutableState<Dp>> {

    override fun invoke(): MutableState<Dp> {
        return mutableStateOf(
            Dp(size),
            structuralEqualityPolicy()
        )
    }
}
