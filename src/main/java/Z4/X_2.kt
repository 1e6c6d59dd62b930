/** Bridge: the shrunk name of the restart lambda of ComposeUtils.orderSummary (its arguments, then changed, changed1, defaults). */
package Z4

import androidx.compose.runtime.Composer

/**
 * Fields a to o are orderSummary's fifteen arguments in call order. p and q are its two changed
 * words, and r is its defaults mask.
 */
class X_2(
    private val a: String, private val b: String, private val c: String, private val d: String, private val e: String,
    private val f: String, private val g: String, private val h: String, private val i: String, private val j: Boolean,
    private val k: String, private val l: List<*>, private val m: String, private val n: Boolean, private val o: Boolean,
    private val p: Int, private val q: Int, private val r: Int
) : (Composer, Int) -> Unit {
    /**
     * Only the first changed word gets the force bit, through `p or 1`. q goes through
     * updateChangedFlags without it, and r passes as is. The invoke's own changed is unused.
     */
    override fun invoke(composer: Composer, changed: Int) =
        app.compose2.ComposeUtils.orderSummary(
            a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, composer,
            runtime.ComposeUtils.updateChangedFlags(p or 1), runtime.ComposeUtils.updateChangedFlags(q), r
        )
}
