/** Bridge: the shrunk name of a lazy item's pinnable state (ComposeLambdaWrapper kind 3): b = the parent container it takes. */
package G

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class l0_2 {
    val b: MutableState<Any?> = mutableStateOf(null)
}
