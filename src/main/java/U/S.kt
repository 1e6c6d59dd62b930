/** Bridge: the shrunk name of androidx.compose.runtime.DisposableEffectScope (the receiver a DisposableEffect block casts its argument to before it returns its dispose result). */
package U

import androidx.compose.runtime.DisposableEffectScope

typealias S = DisposableEffectScope
