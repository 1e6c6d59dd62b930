/*
 * Packs one of nine small actions behind a single no-argument function object. The kind number
 * given at construction picks the branch in invoke, and the two untyped arguments are cast to
 * whatever that branch needs. Casts happen only when invoke runs, so a wrong pairing of kind and
 * arguments fails then with a ClassCastException, not at construction. Most branches return Unit.
 * Kind 2 returns the key dispatch result, and any kind outside 0 to 7 returns a
 * ViewModelProvider.Factory.
 */
package app.ui.callbacks2

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import callbacks.ScreenActions
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import flows.FlowController
import host.ComposeHostView
import items.ListItemModel
import layoutnode.NodeEntry
import layoutnode.TreeNode
import layoutnode.TreeNodeHandle
import options.SelectableOption
import rewards.Rewards as RewardEntry
import sheet.SheetHandle
import sheetactions.SheetActions

class ActionDispatcher(private val kind: Int, private val first: Any, private val second: Any) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // The sheet is dismissed before the follow-up callback held in second is run.
        0 -> {
            SheetActions.dismiss(first as SheetHandle)
            (second as () -> Any?).invoke()
            Unit
        }

        // The node's attach callback may be absent; in that case nothing runs and Unit is still
        // returned.
        1 -> {
            val callback = (first as NodeEntry).node.attachCallback()
            if (callback != null) {
                val node = second as TreeNode
                callback.invoke(TreeNodeHandle(node))
            }
            Unit
        }

        2 -> ComposeHostView.dispatchKey(first as ComposeHostView, second as KeyEvent)

        3 -> {
            val value = (second as SelectableOption).value
            (first as (Any?) -> Any?).invoke(value)
            Unit
        }

        4 -> {
            val reward = (second as RewardEntry).reward
            (first as (Any?) -> Any?).invoke(reward)
            Unit
        }

        5 -> {
            (first as ScreenActions).onItemSelected.invoke((second as ListItemModel).itemKey())
            Unit
        }

        // The sheet is dismissed first, then the flow controller is reset and finished, in that
        // order.
        6 -> {
            SheetActions.dismiss(first as SheetHandle)
            val controller = second as FlowController
            controller.reset()
            controller.finish()
            Unit
        }

        7 -> {
            (first as (Any?) -> Any?).invoke(second as UserAddressesUiModel)
            Unit
        }

        else -> {
            // Reading the lazy initializes it on first access. The owner's own default factory is
            // preferred, and the fragment's factory is used only when the owner does not implement
            // HasDefaultViewModelProviderFactory.
            val owner = (second as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (first as Fragment).defaultViewModelProviderFactory
        }
    }
}
