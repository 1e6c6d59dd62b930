/**
 * Bridge: Compose's `State` under the name lowered rewards layouts cast their state holders to (only its `value` is
 * read, then cast to the model it holds, so the alias takes any value type).
 */
package app.ui.compose

import androidx.compose.runtime.State

typealias ColorScheme = State<*>
