package app.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A switch's on/off state, which SwitchLambda kind 16 turns off; written from that call. */
class ToggleState(enabled: Boolean = true) {
    var enabled by mutableStateOf(enabled)
}
