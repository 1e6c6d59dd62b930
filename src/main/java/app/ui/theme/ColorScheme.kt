/** Bridge: Compose's `State` under the name a merged handler casts an animated value's holder to (its `value` read as a Number). */
package app.ui.theme

import androidx.compose.runtime.State

typealias ColorScheme = State<*>
