/*
 * Filter function that keeps a Slot only when its timeInSeconds is no later than maxTimeInSeconds.
 */
package app.coroutines.state

import com.welriro.welriro.android.app.ui.location.models.Slot
import kotlin.jvm.internal.Lambda

class SlotNotAfterTime(@JvmField val maxTimeInSeconds: Long) : Lambda<Boolean>(1),
    Function1<Slot, Boolean> {
    override fun invoke(it: Slot): Boolean {

        // Inclusive bound, so a slot at exactly maxTimeInSeconds passes.
        return it.timeInSeconds <= maxTimeInSeconds
    }
}
