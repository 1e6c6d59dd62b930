package app.state

import androidx.compose.runtime.MutableState

/** A screen's on/off flag held as Compose state (written from its call: app.ui.callbacks.ActionCallback kind 9 sets it). */
class FlagStateHolder(val flag: MutableState<Boolean>)
