/*
 * Semantics lambda that sets the content description from the loyalty text config. It uses the
 * selected description when flag is true and the unselected one otherwise.
 */
package app.ui.callbacks2

import app.dynamictext.LoyaltyDynamicText
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import semantics.SemanticsUtil

class SemanticsConfigurer(private val flag: Boolean, private val config: LoyaltyDynamicText) : (Any?) -> Unit {

    override fun invoke(p0: Any?): Unit =
        SemanticsUtil.setContentDescription(p0 as SemanticsScope, if (this.flag) this.config.selectedDescription else this.config.unselectedDescription)
}
