/*
 * Reruns D_2.T with the captured service type, enabled flag, item list, two MutableState holders,
 * dynamic texts and action callback, plus the given Composer. The changed word has its lowest bit
 * forced on, so 4 becomes 5. The force argument is ignored, so a rerun depends only on these
 * captured values.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.dynamictext.AllDynamicTexts
import com.welriro.welriro.android.app.ui.location.models.ServiceType

internal class ServiceTypeSection(
    private val serviceType: ServiceType,
    private val isEnabled: Boolean,
    private val items: List<*>,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val dynamicTexts: AllDynamicTexts,
    private val onAction: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        kotlin.jvm.internal.D_2.T(
            serviceType, isEnabled, items, primaryState, secondaryState, dynamicTexts, onAction,
            composer, updateChangedFlags(changed or 1)
        )
    }
}
