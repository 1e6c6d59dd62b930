/*
 * Calls CloseableHeader again with the enabled flag, close action and modifier captured at
 * construction, as a Function2 a composer can invoke.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.loyalty.ui.CloseableHeader

internal class ComposableWrapperTwo(
    private val isEnabled: Boolean,
    private val onClose: CloseAction,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Uses the stored flags with the lowest bit set; the flags argument is ignored.
        val changedFlags = updateChangedFlags(changed or 1)
        CloseableHeader(
            isEnabled,
            onClose,
            modifier,
            composer,
            changedFlags
        )
    }
}
