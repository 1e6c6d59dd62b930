/** Bridge: the shrunk name of androidx.compose.runtime.Pending (internal: the groups a recomposition may reuse; a = keyInfos). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package U

import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.Pending

typealias x0_2 = Pending

val Pending.a: List<KeyInfo> get() = keyInfos
