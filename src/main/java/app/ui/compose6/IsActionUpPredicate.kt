/*
 * Returns true only when the event's action equals 1, MotionEvent.ACTION_UP; INSTANCE is a shared
 * instance.
 */
package app.ui.compose6

import android.view.MotionEvent

class IsActionUpPredicate : (MotionEvent) -> Boolean {
    override operator fun invoke(motionEvent: MotionEvent): Boolean {
        return motionEvent.action == 1
    }

    companion object {
        val INSTANCE: IsActionUpPredicate =
            IsActionUpPredicate()
    }

}
