package app.ui.lambdas2

import androidx.compose.runtime.CompositionLocalMap

/** AddIngredientsContent reads the composer's current locals as a call (`currentCompositionLocalMap()`): the map itself. */
operator fun CompositionLocalMap.invoke(): CompositionLocalMap = this
