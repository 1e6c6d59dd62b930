/*
 * Counts down 3000 ms, does nothing on ticks, and sets the shared flag when it finishes; start
 * must be called for anything to happen.
 */
package app.inject

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

class DelayedFlagTimer(
    private val finishedFlag: Ref.BooleanRef
) : CountDownTimer(3000L, 3000L) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        finishedFlag.element = true
    }
}
