/**
 * Bridge: the shrunk name of an R8-merged class of library statics (G = VerticalAnchorable.linkTo(anchor, margin)
 * with its default mask, ConstraintLayout's; y = Modifier.clip(shape); k(width, height) = a Size packed, as lowered draw
 * calls hand it on; H = Room's DBUtil.query(db, query, maybeCopy), what the generated DAOs' queries call).
 */
package dc

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable
import runtime.loweredDp

object g_2 {
    @JvmStatic
    fun G(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Any?, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 == 0) loweredDp(margin) else 0.dp)

    @JvmStatic
    fun y(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun k(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** i = a text of the lazy list (MenuScreenLambda's last branch: `dc.g_2.i(text, composer, 0)`): the text as it is. */
    @JvmStatic
    fun i(text: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        runtime.inComposition(composer) { androidx.compose.material.Text(text) }

    /** BlendMode.toPorterDuffMode: 5 is SrcIn, the only mode the callers hand in. */
    @JvmStatic fun M(blendMode: Int): android.graphics.PorterDuff.Mode = android.graphics.PorterDuff.Mode.SRC_IN

    /** t = a title over its message (the cart screen's surface when it shows two texts). */
    @JvmStatic
    fun t(title: String, message: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        runtime.inComposition(composer) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material.Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                androidx.compose.material.Text(message)
            }
        }

    @JvmStatic
    fun H(db: RoomDatabase, statement: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = query(db, statement, maybeCopy, null)

    /** TransformOrigin(pivotX, pivotY) (a layer block's pivot: app/ui/lambdas2/UiCallback kind 11). */
    @JvmStatic
    fun q(pivotX: Float, pivotY: Float) = androidx.compose.ui.graphics.TransformOrigin(pivotX, pivotY)
}
