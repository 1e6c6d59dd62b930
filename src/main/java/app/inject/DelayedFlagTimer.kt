package app.inject

import android.os.CountDownTimer
import kotlin.jvm.internal.v_2

class DelayedFlagTimer(
    private val finishedFlag: v_2
) : CountDownTimer(3000L, 3000L) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        finishedFlag.b = true
    }
}
