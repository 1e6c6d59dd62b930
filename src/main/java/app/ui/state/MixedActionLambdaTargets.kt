package app.ui.state

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

/** MixedActionLambda kind 4's holder (in no file, written from that call): the modifier chain it updates. */
class ScrollJob {
    val modifier = mutableStateOf<Modifier>(Modifier)

    fun updateModifier(modifier: Modifier) {
        this.modifier.value = modifier
    }
}
