/** Bridge: the shrunk name of material3's TooltipScope, the receiver of a tooltip's (scope, text) content (app/ui/lambdas2/TooltipContentLambda, as app/reorder/details/TooltipContentLambda takes it). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package E

typealias A_2 = app.checkout.support.TooltipScope
