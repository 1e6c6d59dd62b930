package ui.fling

import androidx.compose.runtime.State
import app.util2.PackedValue

/*
 * Names in no file that MixedActionLambda kinds 6 and 7 and the first commit's EnterTransitionData /
 * ExitTransitionData need, written from those calls only: an enter and an exit transition's base classes, their
 * data (the fade's alpha), an animated content's target sizes and its size spec factory.
 */

abstract class ItemKey

abstract class ItemSize

class TransitionData(@JvmField val fade: Fade?) {
    class Fade(val alpha: Float)
}

/** Kind 7 reads the data under this name; the Java classes hold it as `transition`. */
val EnterTransitionData.transitionData: TransitionData get() = transition
val ExitTransitionData.transitionData: TransitionData get() = transition

/** The size each target state was measured at. */
class ItemInput(val targetSizes: Map<Any?, State<PackedValue>>)

/** The content's size transform: the spec for going from one size to another. */
class ItemScale(val specFactory: ((PackedValue, PackedValue) -> Any?)?)
