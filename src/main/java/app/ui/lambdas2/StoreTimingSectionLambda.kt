/*
 * Composable slot lambda in which kind 0 shows a SectionButton for a SectionClickAction and any
 * other kind shows StoreHours for a StoreTimingUIModel. index is not a position here: it is passed
 * as the changed bits, with its lowest bit set, through updateChangedFlags.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.sheets.SectionButton
import app.ui.store.StoreHours
import com.welriro.welriro.android.app.ui.location.models.StoreTimingUIModel

/**
 * Composable slot lambdas: kind 0 shows a section button, any other kind the store hours.
 */
class StoreTimingSectionLambda(val index: Int, val kind: Int, val content: Any?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> SectionButton(content as SectionClickAction, composer, updateChangedFlags(index or 1))
            else -> StoreHours(content as StoreTimingUIModel, composer, updateChangedFlags(index or 1))
        }
    }
}
