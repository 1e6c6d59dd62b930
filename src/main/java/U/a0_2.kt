/** Bridge: the shrunk name of androidx.compose.runtime.JoinedKey (internal: a group's int key joined with its object key), made by its constructor. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U

fun a0_2(left: Any?, right: Any?): Any = androidx.compose.runtime.JoinedKey(left, right)
