/** Bridge: the shrunk name of a merged restart lambda (kind 1: ComposeUtils.loggedInContactInfo(a, d)). */
package T6

import androidx.compose.runtime.Composer

class i_2(private val a: Any?, private val b: Int, private val c: Int, private val d: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = runtime.ComposeUtils.updateChangedFlags(b or 1)
        when (c) {
            1 -> app.compose2.ComposeUtils.loggedInContactInfo(a as String, d as String, composer, flags)
            else -> throw IllegalStateException("restart kind $c")
        }
    }
}
