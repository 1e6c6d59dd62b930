/**
 * Bridge: the shrunk name of androidx.compose.animation.core.InfiniteTransition and the fields its frame step reads
 * (AnimationFrameLambda's other kinds: a = its animations, b = the refresh-child flag, c = the start time, d = the
 * running flag); the last three are private in the library and are read on the object itself.
 */
package z

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector

typealias L_2 = InfiniteTransition

internal fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
val L_2.a: MutableVector<I_2> get() = field(InfiniteTransition::class.java, "_animations").get(this) as MutableVector<I_2>

@Suppress("UNCHECKED_CAST")
val L_2.b: MutableState<Boolean> get() = field(InfiniteTransition::class.java, "refreshChildNeeded\$delegate").get(this) as MutableState<Boolean>

var L_2.c: Long
    get() = field(InfiniteTransition::class.java, "startTimeNanos").getLong(this)
    set(value) = field(InfiniteTransition::class.java, "startTimeNanos").setLong(this, value)

@Suppress("UNCHECKED_CAST")
val L_2.d: MutableState<Boolean> get() = field(InfiniteTransition::class.java, "isRunning\$delegate").get(this) as MutableState<Boolean>
