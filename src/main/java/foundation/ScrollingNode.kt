/**
 * Bridge: the renamed foundation ScrollableNode, as its density change resets its default fling. The node and its
 * DefaultFlingBehavior are internal to foundation and an import can't name them, so the alias is the node's public
 * supertype (its locals are read from it) and both members are reached by reflection:
 * flingBehavior = the node's own default fling behaviour (a private field), decaySpec = that behaviour's flingDecay.
 */
package foundation

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.FlingBehavior

typealias ScrollingNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode

private val defaultFlingField by lazy {
    Class.forName("androidx.compose.foundation.gestures.ScrollableNode").getDeclaredField("defaultFlingBehavior")
        .apply { isAccessible = true }
}

private val defaultFlingClass by lazy { Class.forName("androidx.compose.foundation.gestures.DefaultFlingBehavior") }

val ScrollingNode.flingBehavior: FlingBehavior get() = defaultFlingField.get(this) as FlingBehavior

@Suppress("UNCHECKED_CAST")
var FlingBehavior.decaySpec: DecayAnimationSpec<Float>
    get() = defaultFlingClass.getMethod("getFlingDecay").invoke(this) as DecayAnimationSpec<Float>
    set(value) {
        defaultFlingClass.getMethod("setFlingDecay", DecayAnimationSpec::class.java).invoke(this, value)
    }
