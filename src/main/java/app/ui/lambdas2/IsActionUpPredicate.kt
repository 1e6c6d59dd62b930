/*
 * Tests a MotionEvent and returns true only when its action is ACTION_UP, and false for down, move
 * or cancel.
 */
package app.ui.lambdas2

import android.view.MotionEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object IsActionUpPredicate : Lambda<Boolean>(1), Function1<MotionEvent, Boolean> {
    override fun invoke(it: MotionEvent): Boolean =
        it.action == MotionEvent.ACTION_UP
}
