package app.checkout.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import com.welriro.welriro.android.app.base.BaseFragment

/*
 * What the merged bodies of this package (ComposeLambda, SheetContentLambda) call by their own names; written from
 * those calls.
 */

/** The fragment's frame (progress overlay, offline screen, error snackbar) around [content]. */
fun BaseFragment.ScreenContent(content: ComposableLambda, composer: Composer, changed: Int) = composeContent(content, composer, changed)

/** Compose's row measure policy. */
fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    runtime.ComposeUtils.rowMeasurePolicy(arrangement, alignment, composer, changed)

/** The receiver a row hands its content. */
val RowScopeInstance: RowScope get() = app.layout.RowContentScope.INSTANCE

/** The arrangements the merged layouts read. */
object Arrangements {
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}
