/** Bridge: the renamed composition locals of pinning (localHandle = LocalPinnableContainer). */
package locals

object HandleLocals {
    @JvmField
    val localHandle = androidx.compose.ui.layout.LocalPinnableContainer
}
