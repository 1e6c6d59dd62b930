/*
 * Provides two composable bodies, chosen by kind. Kind 0 emits a padded column and renders four
 * header sections in order from the RewardsHeaderUIModel held by the ColorScheme in state. Any
 * other kind draws the tab indicator under the tab for the pager's current page. The state slot is
 * untyped: kind 0 casts it to ColorScheme and other kinds cast it to PagerState. Kind 0 emits its
 * node in the same order as the column in CollapsingLayoutContent.
 */
package app.rewards

import app.checkout.support.Arrangements
import app.checkout.support.ColumnLayout
import app.material.TabIndicatorDefaults
import app.material.TabPlacement
import app.paymentsheet.PaymentSheetUi
import androidx.compose.runtime.Applier
import app.ui.compose.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import app.ui.compose7.ComposeHelpers
import app.ui.errors.ComposeErrors
import app.ui.hash.CompositionHelpers
import app.ui.materialize.ComposedModifiers
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierCompanion
import app.ui.node.UiNodeCompanion
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimensions
import com.google.accompanist.pager.PagerState
import rewards.RewardsHeaderUIModel

/**
 * state is cast only when a branch runs, so passing the wrong type for a kind fails only at that
 * point.
 */
class TooltipHeaderContent(
    val state: Any?,
    val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Skips when nothing the content reads has changed.
                if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The horizontal padding comes from the AppDimensions current at composition
                    // time.
                    val modifier = androidx.compose.foundation.layout.f_2.h(
                        androidx.compose.foundation.layout.g_2.c(ModifierCompanion.instance, 1.0f),
                        AppDimensions.current(composer).horizontalPadding, 0.0f, 2
                    )
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val composerImpl = composer as Composer
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = UiNodeCompanion.nodeFactory
                    if (composerImpl.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                    }
                    // Emits the column node holding the header sections.
                    composerImpl.startReusableNode()
                    // A new node is created on first composition and reused afterwards; the
                    // setters below update it in both cases.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                    ComposeHelpers.set(composer, localMap, UiNodeCompanion.setResolvedCompositionLocals)
                    val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
                    // The key hash is written only while inserting or when the remembered hash
                    // differs from the current one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        CompositionHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.set(composer, materialized, UiNodeCompanion.setModifier)
                    val headerState = state as ColorScheme
                    // headerState.value is read and cast again for each section. The order of the
                    // four calls is their order in the column.
                    PaymentSheetUi.renderTitleHeader(headerState.value as RewardsHeaderUIModel, composer, 0)
                    PaymentSheetUi.renderHeaderSection(headerState.value as RewardsHeaderUIModel, composer, 0)
                    PaymentSheetUi.renderHeaderWithSubtitle(headerState.value as RewardsHeaderUIModel, composer, 0)
                    PaymentSheetUi.renderHeaderBanner(headerState.value as RewardsHeaderUIModel, composer, 0)
                    // Closes the column node started above.
                    composerImpl.end(true)
                }
            }
            else -> {
                // For non-zero kinds, scope is the list of tab positions. currentPage indexes it
                // directly, so a page at or past the list size throws IndexOutOfBoundsException;
                // for example, 3 positions with currentPage 3.
                val positions = scope as List<*>
                val defaults = TabIndicatorDefaults
                // Places the indicator under the tab of the current page.
                val modifier = TabIndicatorDefaults.indicatorOffset(positions[(state as PagerState).currentPage] as TabPlacement)
                val color = AppColors.indicator
                // The indicator height comes from the current AppDimensions, and the color is
                // always AppColors.indicator.
                defaults.indicator(modifier, AppDimensions.current(composer).indicatorHeight, color, composer, 384, 0)
            }
        }
    }
}
