package app.ui.interop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * The holder of an Android view embedded in Compose (Compose UI's AndroidViewHolder, internal there), as
 * FragmentActionLambda2 kind 11 re-runs its update block while the view is attached: written from that call.
 */
abstract class EmbeddedViewHolder(context: Context) : ViewGroup(context) {
    /** An update block was set. */
    abstract val hasUpdate: Boolean
    /** The view held. */
    abstract val view: View
    /** The block that applies the composition's state to [view]. */
    abstract val update: () -> Unit
    /** The observer of the state that [update] reads. */
    abstract val snapshotObserver: SnapshotStateObserver

    companion object {
        fun observerOf(holder: EmbeddedViewHolder) = holder.snapshotObserver
    }
}

/** Runs [block], noting what it reads for [scope]: a change to it calls [onChanged]. */
fun SnapshotStateObserver.observe(scope: EmbeddedViewHolder, onChanged: (EmbeddedViewHolder) -> Unit, block: () -> Unit) =
    observeReads(scope, onChanged, block)

/** What a committed change to the update block's reads does: the update runs again on the view's thread. */
object UpdateCommitTrigger {
    @JvmField
    val INSTANCE: (EmbeddedViewHolder) -> Unit = { holder -> holder.handler?.post { holder.update() } }
}
