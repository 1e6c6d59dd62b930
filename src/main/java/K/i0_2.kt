/**
 * Bridge: the shrunk name of foundation's text-field HandleState (internal: None, Selection, Cursor), as the text field's
 * back-key and selection handlers compare and set it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package K

import androidx.compose.foundation.text.HandleState

typealias i0_2 = HandleState
