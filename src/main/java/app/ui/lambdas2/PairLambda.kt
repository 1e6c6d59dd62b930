/*
 * Acts either as a composable body that shows a titled text block (variant 0), or as a two-number
 * function over an anchor map (any other variant). In the second case, the two numbers are read as
 * floats and looked up in the captured map. The captured function combines the two entries, and a
 * is then called on the result with the third captured value and both floats.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import app.ui.text.TextBlocks
import P.a
import U.a

class PairLambda(
    private val key: Any?,
    private val target: Any?,
    private val selected: Any?,
    private val variant: Int,
) : Function2<Any, Any, Any> {

    override fun invoke(composer: Any, changed: Any): Any {

        when (variant) {
            0 -> {
                val composerImpl = composer as Composer
                // Nothing changed and recomposition may be skipped.
                if (((changed as Number).toInt() and 0xb) == 2 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    TextBlocks.TitledText(
                        key as String,
                        target as String,
                        selected as String?,
                        composerImpl,
                        0
                    )
                }
                return Unit
            }

            else -> {
                // Both parameters must be Numbers in this branch, despite their names, and both
                // are converted to Float.
                val startFloat: Float = (composer as Number).toFloat()
                val endFloat: Float = (changed as Number).toFloat()

                val anchors = key as Map<Any?, Any?>
                // getValue throws NoSuchElementException when the key is absent. The map needs
                // boxed Float keys, so a Double key of equal value does not match.
                val startEntry = anchors.getValue(startFloat)
                val endEntry = anchors.getValue(endFloat)
                // The combined result must be a P.T1_2, or the cast fails before a is called.
                val merged = (target as Function2<Any?, Any?, Any?>).invoke(startEntry, endEntry) as P.T1_2
                return merged.a(selected as b1.b_2, startFloat, endFloat)
            }
        }
    }
}
