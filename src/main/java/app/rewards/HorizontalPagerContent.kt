/*
 * Renders pager items for two callers, chosen by kind. Kind 0 maps a rewards page index to one of
 * three page bodies, each in its own replace group with a fixed key, and emits an empty group for
 * any other index. Other kinds draw the address suggestion at index page from a list. Both fill in
 * missing change bits for page and skip only when the composer is skipping and nothing is reported
 * changed.
 */
package app.rewards

import app.dynamictext.RewardDynamicText
import app.flow.ext.SwipeDragCallback
import app.location.address.LocationViewModel
import app.rewardpages.RewardsPage
import app.rewards2.RewardsViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel

import U.end

class HorizontalPagerContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function4<Any, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any, page: Int, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Skips when the page index is unchanged.
                if (((if ((flags and 0x70) == 0) flags or (if (composer.changed(page)) 32 else 16) else flags)
                        and 0x2d1) == 144
                ) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val dynamicText = third as RewardDynamicText
                val viewModel = first as RewardsViewModel
                // Each index opens a distinct replace group, so changing the page index replaces
                // the subtree rather than reusing another page's slots. Only index 0 also receives
                // the MutableState from the second slot.
                if (page == 0) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(417769195)
                    SwipeDragCallback.renderDynamicTooltip(viewModel, second as MutableState<Any?>, dynamicText, composerImpl, 440)
                    composerImpl.end(false)
                } else if (page == 1) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(417779632)
                    RewardsPage.render(viewModel, dynamicText, composerImpl, 56)
                    composerImpl.end(false)
                } else if (page == 2) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(417788366)
                    android.support.v4.media.session.a_2.e(viewModel, dynamicText, composerImpl, 56)
                    composerImpl.end(false)
                } else {
                    // Indices below 0 or above 2 open and close an empty group and draw nothing.
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(66762675)
                    composerImpl.end(false)
                }
            }
            else -> {
                val changedFlags: Int
                // When the caller left the scope's change bit unset, it is derived by instance
                // identity: 4 if changed, 2 if not.
                if ((flags and 6) == 0) {
                    changedFlags = flags or (if (composer.changedInstance(scope)) 4 else 2)
                } else {
                    changedFlags = flags
                }
                // Skips when the item scope and index are unchanged.
                if (((if ((flags and 0x30) == 0) changedFlags or (if (composer.changed(page)) 32 else 16) else changedFlags)
                        and 0x93) == 146
                ) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // page indexes the list in the first slot directly, so an index at or past its
                // size throws IndexOutOfBoundsException. The element must be a
                // PlacesAutoCompleteUiModel.
                val model = (first as List<*>)[page] as PlacesAutoCompleteUiModel
                val composerImpl = composer
                composerImpl.startReplaceGroup(-1948196725)
                Intrinsics.n(model, second as (PlacesAutoCompleteUiModel) -> Unit, third as LocationViewModel, composerImpl, 512)
                composerImpl.end(false)
            }
        }
    }
}
