/*
 * Filter function that keeps a Slot only when its timeInSeconds is at or before cutoffInSeconds.
 */
package app.coroutines.state

import com.welriro.welriro.android.app.ui.location.models.Slot
import kotlin.jvm.internal.Lambda

class SlotNotAfterCutoff(@JvmField val cutoffInSeconds: Long) : Lambda<Boolean>(1),
    Function1<Slot, Boolean> {
    override fun invoke(it: Slot): Boolean {

        // The bound is inclusive, so a slot at exactly the cutoff passes.
        return it.timeInSeconds <= cutoffInSeconds
    }
}
