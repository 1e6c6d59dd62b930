/*
 * A node that re-reads a pinnable handle each time its observed reads change. While attached, it
 * keeps the newest handle pinned, and it releases that handle on detach.
 */
package app.ui.callbacks

import app.util4.UiHelpers
import kotlin.jvm.internal.A_2
import modifier.NodeBase
import node.LocalConsumerNode
import node.ObserverNode
import pinning.PinHandle
import pinning.pin
import pinning.release

/** Keeps the handle read through [DeferredAction] pinned while [attached] is set. */
class LocationObserver : NodeBase(), LocalConsumerNode, ObserverNode {
    var locationHandle: PinHandle? = null
    var attached: Boolean = false

    fun autoInvalidate(): Boolean = false

    override val shouldAutoInvalidate: Boolean get() = autoInvalidate()

    override fun onDetach() {
        locationHandle?.release()
        locationHandle = null
    }

    override fun onObservedReadsChanged() {
        val managerHandle =
            (A_2(0)
                .apply {
                    UiHelpers.invalidateSnapshotObserver(this@LocationObserver, DeferredAction(0x0, this, this@LocationObserver))
                }).b as PinHandle?
        if (attached) {
            locationHandle?.release()
            managerHandle?.pin()
            locationHandle = managerHandle
        }
    }
}
