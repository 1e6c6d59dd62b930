package com.welriro.welriro.android.app.ui.lambdas

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.model.RecentOrderItemUiModel

/** A layer's block (LocationFavoritesContent's fading box, kind 20): the layer's alpha is the animated state's. */
class LayerBlockLambda(private val state: State<*>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) = when (kind) {
        20 -> scope.alpha = state.value as Float
        else -> throw IllegalArgumentException("No layer block of kind $kind")
    }
}

/** Semantics of a recent item's text (kind 2: its special instructions, spoken as they read). */
class SemanticsBlockLambda(private val item: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = when (kind) {
        2 -> receiver.contentDescription = (item as RecentOrderItemUiModel).specialInstruction
        else -> throw IllegalArgumentException("No semantics block of kind $kind")
    }
}
