package app.ui.offsets

import app.ui.anchors.Anchor

/** An [anchor] and the offset from it (FragmentActionLambda2 kind 3 starts it at 0). */
data class AnchorOffset(val anchor: Anchor, val offset: Float)
