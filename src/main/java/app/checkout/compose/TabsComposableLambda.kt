/*
 * Replays one stored target into one of two composable calls. Kind 0 passes a MutableState to
 * D_2.w, and any other kind renders LocationTabs from a LocationTabsDto. Both use changedFlags
 * with bit 0 set, for example 0 becomes 1.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.location.tabs.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.LocationTabsDto
import kotlin.jvm.internal.D_2

class TabsComposableLambda(val changedFlags: Int, val kind: Int, val target: Any) : (Composer, Int) -> Unit {
    override fun `invoke`(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                D_2.w(target as MutableState<*>, composer, flags)
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                LocationTabs(target as LocationTabsDto, composer, flags)
            }
        }
    }
}
