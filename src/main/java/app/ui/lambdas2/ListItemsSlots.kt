package app.ui.lambdas2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import runtime.inComposition

/*
 * The slots, contents and restarts that app/ui/lambdas2/ListItemsContent.kt (the menu filter screen) hands to
 * its scaffold, top bar, button and list: no file holds them; written from those calls. [kind] 0 is that screen's.
 */

/** The scaffold's top bar: the first commit's SimpleContentLambda, kind 0 the filter screen's toolbar with its back action. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun LeadingSlotLambda(kind: Int, onBackClick: Function0<*>) = SimpleContentLambda(kind, onBackClick as () -> Unit)

/** The scaffold's bottom bar: the apply button. */
class TrailingSlotLambda(private val kind: Int, private val onApplyClick: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ListItemsContent.Section(onApplyClick, composer, 0)
}

/** The filter screen's fixed contents: the list under the bars, the apply button's label, the title. */
object ListItemsSingletons {
    @JvmField
    val screenContent: (PaddingValues, Composer, Int) -> Unit = { padding, composer, _ ->
        inComposition(composer) {
            androidx.compose.foundation.layout.Box(Modifier.padding(padding)) { ListItemsContent.GlideImage(androidx.compose.runtime.currentComposer, 0) }
        }
    }

    @JvmField
    val buttonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        inComposition(composer) { Text(stringResource(R.string.label_apply)) }
    }

    @JvmField
    val titleContent: (Composer, Int) -> Unit = { composer, _ ->
        inComposition(composer) { Text(stringResource(R.string.menu_filter)) }
    }
}

/** A filter's name as its row shows it (ProfileFilterLambda kind 0 reads `name`). */
val menu.MenuFilterUiModel.name: String get() = filter

/** The filters' list: the first commit's `LazyListContent` (its rows in LazyListContentTargets.kt). */
class ImageContentLambda private constructor() : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.LazyListContent()

    companion object {
        @JvmField
        val INSTANCE = ImageContentLambda()
    }
}

/** Restart of ListItemsContent.ScreenWithActions. */
class PairedActionRestart(private val onBackClick: Function0<*>, private val changed: Int, private val kind: Int,
                          private val onApplyClick: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ListItemsContent.ScreenWithActions(onBackClick, onApplyClick, composer, changed or 1)
}

/** Restart of ListItemsContent.Section. */
class ActionRestartLambda(private val changed: Int, private val kind: Int, private val onBackClick: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ListItemsContent.Section(onBackClick, composer, changed or 1)
}

/** Restart of ListItemsContent.GlideImage. */
class FlagsRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ListItemsContent.GlideImage(composer, changed or 1)
}

/** Restart of ListItemsContent.Toolbar. */
class ActionUpdateLambda(private val changed: Int, private val kind: Int, private val onBackClick: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ListItemsContent.Toolbar(onBackClick, composer, changed or 1)
}
