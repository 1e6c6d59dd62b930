@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import android.os.Handler
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Bridge: the shrunk name of ConstraintLayout's ConstraintSetForInlineDsl (`h1.y_2(scope)` in the lowered
 * ConstraintLayout calls); c = its main-thread handler, private in the library, so read and set by reflection
 * (UiEventHandler2 kind 9, the library's own commit lambda).
 */
internal typealias y_2 = ConstraintSetForInlineDsl

private val handlerField = ConstraintSetForInlineDsl::class.java.getDeclaredField("handler").apply { isAccessible = true }

internal var y_2.c: Handler?
    get() = handlerField.get(this) as Handler?
    set(value) = handlerField.set(this, value)
