/**
 * Bridge: the shrunk name of androidx.compose.animation.ExitTransition (c = its internal data; on that, e = hold, as
 * AnimatedContent's dispose check reads them).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package y

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData

typealias c0_2 = ExitTransition

val ExitTransition.c: TransitionData get() = this.data
val TransitionData.e: Boolean get() = hold
