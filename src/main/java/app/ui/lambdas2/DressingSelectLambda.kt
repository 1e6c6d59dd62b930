/*
 * Holds two menu-builder pieces. DressingSelectLambda applies a content change to the view model
 * and, when a real dressing is added to a section with more than one subsection, registers the
 * dressing, raises the DRESSING message and calls onDone. BannerVisibilityContent is the body
 * shown inside AnimatedVisibility; it draws a themed full-width bar that holds a banner row.
 */
package app.ui.lambdas2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.ui.banner.BannerComposables
import app.dimens.AppColors
import app.dimens.AppTheme
import menu.ChangeKind
import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.MessageSeverity

class DressingSelectLambda(
    private val owner: MenuBuilderViewModel,
    private val onDone: () -> Unit,
    private val state: MutableState<MessageSeverity>
) : (MenuItemContent, Int, MenuItemContentSection) -> Unit {
    override fun invoke(
        p0: MenuItemContent,
        p1: Int,
        p2: MenuItemContentSection
    ) {
        // The model is marked dirty and updated on every call, before the dressing check and
        // whatever its result.
        owner.isDirty = true
        owner.updateItemStates(p0, p1, p2)
        // Null subsections count as 0, so the section needs at least two. The name is lower-cased
        // and trimmed first, so " No Dressing " is excluded. A null name still passes, because
        // null is not equal to "no dressing".
        if (p0.type == ChangeKind.ADD &&
            (p2.menuItemContentSubSections?.size ?: 0) > 1 &&
            p0.name?.lowercase()?.trim() != "no dressing"
        ) {
            owner.addDressing(p2.id)
            // The message state is set before onDone runs, so the callback already sees DRESSING.
            state.value = MessageSeverity.DRESSING
            onDone()
        }
    }
}

class BannerVisibilityContent(
    private val text: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The bar height is the sum of two theme spacings, barHeight and barExtraHeight. Padding
        // comes after the background, so the padding area is also filled with the bar colour.
        val barModifier = modifier
            .fillMaxWidth(1.0f)
            .height(AppTheme.spacing(composer).barHeight + AppTheme.spacing(composer).barExtraHeight)
            .background(AppColors.barBackground)
            .padding(AppTheme.spacing(composer).barPadding)
        BannerComposables.bannerRow(0, composer, barModifier, text, onClick)
    }
}
