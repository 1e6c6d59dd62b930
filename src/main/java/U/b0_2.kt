/** Bridge: the shrunk name of androidx.compose.runtime.KeyInfo (a group's key: a = key, b = objectKey). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package U

import androidx.compose.runtime.KeyInfo

typealias b0_2 = KeyInfo

val KeyInfo.a: Int get() = key

val KeyInfo.b: Any? get() = objectKey
