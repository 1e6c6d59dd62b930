/**
 * The app's text-field parameters (the contact form's email field): a = text, b = error
 * (null while valid), c = label, d = focus manager, e = modifier, h = onValueChange. f and g are left to their
 * defaults by the only caller (mask 96) and change nothing.
 */
package s6

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager

class TextFieldParams(
    @JvmField val a: String, @JvmField val b: String?, @JvmField val c: String, @JvmField val d: FocusManager,
    @JvmField val e: Modifier, @JvmField val f: Any?, @JvmField val g: Boolean, @JvmField val h: Function1<*, *>,
    mask: Int
)
