/*
 * Packs four composable bodies into one (Composer, Int) -> Unit, picked by kind: kind 0 lays out a
 * row of menu tabs, kind 1 shows challenge details, kind 2 shows a text scaffold, and any other
 * kind forwards to a wrapped ComposableLambda. The three Any? fields are cast back inside invoke
 * according to kind. A construction site that pairs values with the wrong kind therefore fails
 * only when the lambda is composed.
 */
package app.ui.lambdas2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.menu.MenuTabItem
import app.menu.ui.ChallengeDetailsContent
import app.menu.ui.colorFromResource
import app.rewards.NavigationActionRunnerScope
import rewards.ChallengeDetailsUiModel
import app.ui.compose2.textScaffold
import app.dimens.AppTheme.dimens as appDimensions
import app.ui.theme.selectedTabColor
import app.ui.theme.unselectedTabColor
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.RectangleShape

class ComposableItemsLambda(
    val items: Any?,
    val navigator: Any?,
    val callback: Any?,
    // In kinds 1 to 3 this holds the changed flags of the caller
    val selectedIndex: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Builds a kind 0 instance: list becomes items, scope becomes navigator and listState becomes
     * callback, which is the mapping the tab branch casts back from.
     */
    constructor(list: List<*>, selectedIndex: Int, scope: CoroutineScope, listState: androidx.compose.foundation.lazy.LazyListState) :
        this(list, scope, listState, selectedIndex, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The tab row is skipped only when changed masked with 0xb equals 2 and the
                // composer is skipping. For example, changed 2 gives 2 and may skip, while changed
                // 3 gives 3 and composes.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (items as List<*>).forEachIndexed { index, item ->
                        val sectionItem = item as MenuTabItem
                        // The bare Modifier is kept so the second chain below starts from an empty
                        // Modifier rather than from shapedModifier.
                        val base = Modifier
                        val shapedModifier = dc.g_2.y(
                            androidx.compose.foundation.layout.f_2.j(
                                androidx.compose.foundation.layout.g_2.d(base, appDimensions(composer).tabHeight),
                                appDimensions(composer).tabStartPadding, 0.0f, 0.0f, 0.0f, 14
                            ),
                            J.g_2.a(appDimensions(composer).cornerRadius)
                        )
                        // A tab counts as selected when its list position equals selectedIndex.
                        // With selectedIndex 2, the third tab gets selectedTabColor and the others
                        // get unselectedTabColor.
                        val selected = selectedIndex
                        val backgroundModifier = androidx.compose.foundation.a_2.b(
                            shapedModifier,
                            if (selected == index) selectedTabColor else unselectedTabColor,
                            RectangleShape
                        )
                        val isSelected = selected == index
                        // The second chain is built from base with the border width,
                        // selectedTabColor and vertical padding, and is appended after the
                        // background with then.
                        val tabModifier = backgroundModifier.then(
                            androidx.compose.animation.b_2.a(
                                androidx.compose.foundation.layout.f_2.j(
                                    Y5.f_2.o(
                                        base,
                                        appDimensions(composer).borderWidth,
                                        selectedTabColor,
                                        J.g_2.a(appDimensions(composer).cornerRadius)
                                    ),
                                    0.0f, appDimensions(composer).verticalPadding,
                                    0.0f, appDimensions(composer).verticalPadding, 5
                                ),
                                kotlin.jvm.internal.D_2.K0(360, 0, LinearEasing, 2),
                                2
                            )
                        )
                        val selectedContentColor = P.f2_2.a(composer).g()
                        val unselectedContentColor = colorFromResource(composer, R.color.gray_300)
                        // These casts undo the secondary constructor's mapping. They run once per
                        // tab, so a wrong field type fails on the first tab and never fails when
                        // the list is empty.
                        val listState = callback as androidx.compose.foundation.lazy.LazyListState
                        val scope = navigator as CoroutineScope
                        // Each tab receives its selection flag, a TabClickAction bound to scope,
                        // listState and its own index, the combined modifier, both content colors,
                        // and a TabContentLambda wrapped by composableLambda under a fixed key.
                        P.H4_2.b(
                            isSelected,
                            TabClickAction(scope, listState, index),
                            tabModifier,
                            false,
                            null,
                            selectedContentColor,
                            unselectedContentColor,
                            composableLambda(composer, -1674725377, true, TabContentLambda(sectionItem, selected, index)),
                            composer,
                            12582912,
                            24
                        )
                    }
                }
            }
            1 -> {
                // Kinds 1 and 2 set bit 1 before calling updateChangedFlags, whereas the final
                // branch sets it on the result. With selectedIndex 6, they pass
                // updateChangedFlags(7) and updateChangedFlags(6) or 1 respectively.
                val updatedChanged = updateChangedFlags(selectedIndex or 1)
                val runnerScope = navigator as NavigationActionRunnerScope
                val scrollState = callback as K.J_2
                ChallengeDetailsContent(items as ChallengeDetailsUiModel, runnerScope, scrollState, composer, updatedChanged)
            }
            2 -> {
                val updatedChanged = updateChangedFlags(selectedIndex or 1)
                val titleLabel = callback as () -> Unit
                textScaffold(items as String, navigator as P0.f_2, titleLabel, composer, updatedChanged)
            }
            else -> {
                val updatedChanged = updateChangedFlags(selectedIndex) or 1
                (items as ComposableLambda).c(navigator, callback, composer, updatedChanged)
            }
        }
    }
}
