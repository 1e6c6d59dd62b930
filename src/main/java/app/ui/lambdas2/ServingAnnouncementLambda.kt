/*
 * Builds a calorie announcement from the captured label and count and writes it as the semantics
 * description of the receiver it is given.
 */
package app.ui.lambdas2

import app.util2.SemanticsUtil
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope

// Sets "<label> <count> cal" as the semantics description.
class ServingAnnouncementLambda(
    private val label: String,
    private val count: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val semanticsScope = p1 as SemanticsScope
        // The count is inserted by plain string templating, with no locale formatting; for example
        // label "Serving" with count 250 gives "Serving 250 cal".
        val announcement = "$label $count cal"
        SemanticsUtil.setDescription(semanticsScope, announcement)
        return Unit
    }
}
