package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import app.ui.screens.ToggleFlagAction

/** A tooltip's close, as TooltipContentLambda remembers it: ToggleFlagAction's kinds over the tooltip's state. */
class TooltipTextLambda(state: MutableState<Any?>, kind: Int) : () -> Unit by ToggleFlagAction(kind, state)
