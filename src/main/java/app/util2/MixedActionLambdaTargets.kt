package app.util2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.State

/*
 * MixedActionLambda kinds 6 and 8's names (in no file, written from those calls): an animated content's size
 * animation and a transition's children. Nothing running creates them yet.
 */

/** A transition segment: the state it leaves and the one it goes to. */
interface AnimationSpecEntry {
    fun initialState(): Any?
    fun targetState(): Any?
}

/** A size packed in one Long. */
class PackedValue(val packed: Long)

/** The scale state kind 6 reads its spec factory from. */
class ItemScaleHolder(val scale: State<ui.fling.ItemScale?>)

typealias SizeAnimationSpec = FiniteAnimationSpec<*>

/** A transition and the child transitions added to it. */
class TransitionHost {
    val children = mutableListOf<TransitionHost>()
}

/** A parent transition and the child just added to it. */
class AnimationSpecPair(val parent: TransitionHost, val child: TransitionHost)
