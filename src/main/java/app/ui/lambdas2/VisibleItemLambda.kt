/*
 * Item content for a lazy list. For each index it builds the changed flags, skips when nothing
 * changed, and otherwise shows items[index] inside a replace group. The group runs U.V_2.e with
 * the item's visible flag and a VisibleItemEffect. It then passes that flag, the enter and exit
 * transitions and a composable VisibleItemContent to androidx.compose.animation.a_2.e. An index
 * outside items throws IndexOutOfBoundsException.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import com.welriro.welriro.android.app.util.VisibilityList
import com.welriro.welriro.android.app.util.VisibleItem
import menubuilder.MenuBuilderState
import orders.OrderConfig
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

class VisibleItemLambda(
    private val items: List<VisibleItem>,
    private val state: EnterTransition,
    private val scroll: ExitTransition,
    private val visibility: VisibilityList,
    private val actions: MenuBuilderState,
    private val onClick: (Any?) -> Any?,
    private val visible: MutableState<*>,
    private val callback: OrderConfig
) : (Any?, Int, Any?, Int) -> Any? {

    override fun invoke(scope: Any?, index: Int, composer: Any?, flags: Int): Any? {
        val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
        val composerRef = composer as Composer
        // When the caller left bits 1 and 2 unset, the scope's change is tested here, adding 4 if
        // it changed and 2 if not.
        val dirty = if ((flags and 6) == 0) {
            (if ((composerRef as Composer).changed(itemScope)) 4 else 2) or flags
        } else {
            flags
        }
        // The same is done for the index in bits 4 and 5, adding 32 if it changed and 16 if not.
        val changedFlags = if ((flags and 0x30) == 0) {
            dirty or (if ((composerRef as Composer).changed(index)) 32 else 16)
        } else {
            dirty
        }
        // Skipping needs 146, which is bits 1, 4 and 7. For example, flags 128 with an unchanged
        // scope and index gives 128 or 2 or 16 = 146 and can skip, while flags 0 gives 18 and
        // always recomposes.
        if ((changedFlags and 0x93) == 146 && (composerRef as Composer).skipping) {
            composerRef.skipToGroupEnd()
        } else {
            val item = items[index]
            val composerImpl = composerRef as Composer
            composerImpl.startReplaceGroup(1143241451)
            U.V_2.e(composerImpl, item.visible, VisibleItemEffect(item, visibility, null))
            val visibleNow = item.visible
            val content = composableLambda(
                composerImpl,
                1565913864, true,
                VisibleItemContent(itemScope, item, actions, onClick, visible, callback)
            )
            androidx.compose.animation.a_2.e(visibleNow, null, state, scroll, null, content, composerImpl, 196608, 18)
            composerImpl.endReplaceGroup()
        }
        return Unit
    }
}
