/*
 * Applies the stored text to an N0.j_2 in one of three ways picked by kind. Kind 0 also calls
 * N0.C_2.h with 5, and every kind other than 0 and 4 only calls N0.C_2.f.
 */
package app.ui.callbacks

import N0.b
import androidx.compose.ui.semantics.SemanticsProperties

class SemanticsTextSetter(
    val text: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val it = p1 as N0.j_2
                N0.C_2.f(it, text)
                N0.C_2.h(it, 5)
                Unit
            }
            // Kind 4 stores the text under SemanticsProperties.Error.
            4 -> {
                val it = p1 as N0.j_2
                it.b(SemanticsProperties.Error, text)
                Unit
            }
            else -> {
                val it = p1 as N0.j_2
                N0.C_2.f(it, text)
                Unit
            }
        }
    }
}
