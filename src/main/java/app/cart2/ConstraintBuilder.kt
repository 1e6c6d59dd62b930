/*
 * Places a layout element below anchorRef's bottom and above startRef's top, each with the theme's
 * verticalSpacing. Horizontally it spans from anchorRef's start to endRef's start.
 */
package app.cart2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.dimens.AppThemeDimens as AppDimens

class ConstraintBuilder(
    private val anchorRef: ConstrainedLayoutReference,
    private val guide: AppDimens,
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val anchor = anchorRef
        val anchorBottom = anchor.bottom
        val dimens = guide
        val topMargin = dimens.verticalSpacing
        scope.top.linkTo(anchorBottom, topMargin)
        val startTop = startRef.top
        val bottomMargin = dimens.verticalSpacing
        scope.bottom.linkTo(startTop, bottomMargin)
        val anchorStart = anchor.start
        scope.start.linkTo(anchorStart)
        val endStart = endRef.start
        scope.end.linkTo(endStart)
        // Without this line the width would wrap its content; fillToConstraints stretches it
        // between the start and end links.
        scope.width = Dimension.fillToConstraints
    }
}
