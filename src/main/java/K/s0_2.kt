/** Bridge: the shrunk name of androidx.compose.foundation.text.KeyboardActionScope (the argument of a KeyboardActions handler, beside `K.t0_2` KeyboardActions). */
package K

import androidx.compose.foundation.text.KeyboardActionScope

typealias s0_2 = KeyboardActionScope
