/**
 * Bridge: the shrunk name of androidx.compose.ui.semantics.SemanticsProperties (E = Error, the 31st key in
 * declaration order and a String-valued one, as its caller sets it to a text).
 */
package N0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object y_2 {
    @JvmField val E: SemanticsPropertyKey<String> = SemanticsProperties.Error
}
