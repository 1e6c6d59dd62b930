/*
 * Forwards the stored text, error callback and two Boolean flags to D_2.z. errorData, with bit 0
 * set, serves as the flags word. The incoming Int is ignored.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import kotlin.jvm.internal.D_2

class StyledButtonLambda(val errorData: Int, val text: String, val error: () -> Unit, val enabled: Boolean, val reset: Boolean) : (Composer, Int) -> Unit {
    override fun `invoke`(composer: Composer, composer2: Int) {
        val flags = updateChangedFlags(this.errorData or 1)
        D_2.z(flags, composer, this.text, this.error, this.enabled, this.reset)
    }
}
