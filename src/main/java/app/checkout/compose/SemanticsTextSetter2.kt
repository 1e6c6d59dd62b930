/*
 * Applies text to a semantics block in one of several ways, chosen by kind.
 */
package app.checkout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.ui.semantics.f
import app.ui.semantics.g

class SemanticsTextSetter2(private val text: String, private val kind: Int) : (SemanticsScope) -> Unit {
    override fun invoke(block: SemanticsScope) {
        // Kind 0 prefixes a dollar sign, so "4.50" becomes "$4.50". Kinds 1 and 2 pass the text
        // unchanged, and other kinds call g(1) before f(text).
        when(kind){
            0 -> block.f("$${text}")
            1 -> block.f(text)
            2 -> block.f(text)
            else -> {
                block.g(1)
                block.f(text)
            }
        }
    }
}
