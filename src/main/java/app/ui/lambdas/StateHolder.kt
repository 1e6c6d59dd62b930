package app.ui.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A running step's status as Compose state (written from its call: app.ui.callbacks.DeferredAction kind 6 cancels
 * the step's job and sets the status back to [IdleStatus]).
 */
class StateHolder(val status: MutableState<Any> = mutableStateOf(IdleStatus))

/** The status of a step that does not run. */
object IdleStatus
