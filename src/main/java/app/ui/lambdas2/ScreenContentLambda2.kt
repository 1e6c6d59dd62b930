/*
 * Replays one ProductDetail call with the stored state, navigator, view state, callbacks and
 * actions, plus the composer it receives.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.menu.ui.ProductDetail
import app.ui.menu.model.ProductDetailViewState
import app.ui.menu.viewmodel.ProductDetailActions
import app.ui.navigation.Navigator

internal class ScreenContentLambda2(
    private val head: MutableState,
    private val p1: Navigator,
    private val p2: ProductDetailViewState,
    private val p3: MutableState,
    private val p4: (Any?, Any?, Any?) -> Any?,
    private val p5: (Any?, Any?) -> Any?,
    private val p6: (Any?, Any?) -> Any?,
    private val p7: (Any?, Any?) -> Any?,
    private val p8: (Any?) -> Any?,
    private val p9: ProductDetailActions,
    private val p10: (Any?) -> Any?,
    private val p11: Int,
    private val body: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored. p11 gets its lowest bit set before
     * updateChangedFlags, so 4 becomes 5, while body goes through updateChangedFlags as is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ProductDetail(
            head,
            p1,
            p2,
            p3,
            p4,
            p5,
            p6,
            p7,
            p8,
            p9,
            p10,
            composer,
            updateChangedFlags(p11 or 1),
            updateChangedFlags(body)
        )
    }
}
