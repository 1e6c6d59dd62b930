/** Bridge: the shrunk name of a merged restart lambda (kind 5: ComposeUtils.contactSupportInputs(a, d)). */
package E5

import androidx.compose.runtime.Composer

class G_2(private val a: Any?, private val b: Int, private val c: Int, private val d: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = runtime.ComposeUtils.updateChangedFlags(b or 1)
        when (c) {
            5 -> app.compose2.ComposeUtils.contactSupportInputs(a as u6.FullNameFieldState, d as u6.EmailFieldState, composer, flags)
            else -> throw IllegalStateException("restart kind $c")
        }
    }
}
