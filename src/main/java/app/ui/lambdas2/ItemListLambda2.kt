/*
 * Serves two roles through one four-argument lambda, chosen by `kind`. Kind 0 is a lazy-list item
 * body: it reads the ExpandableItem at the given index from the target list and draws an
 * expandable row, followed by a section divider. It keeps the row's expanded flag as remembered
 * state shared by the header and the toggle. Any other kind acts as an SQLite cursor factory that
 * binds the target query's arguments before creating the cursor.
 */
package app.ui.lambdas2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.data.sqlprogram.QueryProgram
import app.data.sqlquery.BindableQuery
import app.ui.common.Dividers
import app.ui.composition.ComposableLambdas
import app.ui.helpers.UiHelpers
import app.dimens.AppTheme
import menu.ExpandableItem

class ItemListLambda2(
    private val target: Any?,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any {
        return when (kind) {
            0 -> {
                val itemScope = first as LazyItemScope
                val index = (second as Number).toInt()
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                // If bits 1 and 2 of changed are clear, the composer is asked about itemScope: 4
                // means changed and 2 means the same. Otherwise the caller's bits are kept.
                var dirty =
                    if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                // Does the same for index in the 0x30 bits: 32 means changed and 16 means the
                // same.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The group is skipped only when the masked value is 146 (0x92), which holds the
                // "same" values 2 and 16, and the composer is skipping. Otherwise the row is drawn
                // again.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val item = (target as List<ExpandableItem>)[index]
                    composer.startReplaceableGroup(-1164243201)
                    composer.startReplaceableGroup(378085258)
                    // The state is created from item.expanded only the first time. Later changes
                    // to item.expanded do not reset a value that is already remembered.
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = mutableStateOf(item.expanded)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val expandedState = remembered as MutableState<Boolean>
                    composer.endReplaceableGroup()
                    val modifier = Modifier
                    // The header and toggle lambdas get the same expandedState, so a toggle
                    // redraws the header.
                    UiHelpers.expandableRow(
                        modifier,
                        ComposableLambdas.create(-924365103, composer, ExpandableHeaderLambda(0, expandedState, item)),
                        0.0f,
                        false,
                        ExpandableToggleLambda(0, item, expandedState),
                        composer,
                        54,
                        12
                    )
                    Dividers.sectionDivider(modifier, AppTheme.spacing(composer).dividerThickness, composer, false)
                    composer.endReplaceableGroup()
                }
                Unit
            }
            else -> {
                // Cursor factory: binds the query arguments before the cursor is created.
                val driver = second as SQLiteCursorDriver
                val editTable = third as String?
                val query = fourth as SQLiteQuery?
                (target as BindableQuery).bindTo(QueryProgram(query!!))
                SQLiteCursor(driver, editTable, query)
            }
        }
    }
}
