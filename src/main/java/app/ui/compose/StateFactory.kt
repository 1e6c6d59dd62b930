package app.ui.compose

import androidx.compose.runtime.State

/** Compose's derivedStateOf under the name app.rewards.SearchActionCallback calls it by. */
object StateFactory {
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}
