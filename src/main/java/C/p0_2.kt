/** Bridge: the shrunk name of androidx.compose.foundation.gestures.Orientation (`C.p0_2.Horizontal` picks the axis of a scroll offset). */
package C

import androidx.compose.foundation.gestures.Orientation

typealias p0_2 = Orientation
