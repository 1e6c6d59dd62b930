/*
 * Builds the Compose pieces of a menu item screen: a quantity counter, a category tab row, a
 * section header with a hint badge, and a rewards banner line, plus two small Byte and nullable
 * Boolean converters. The counter hands the one count MutableState from the view model's state to
 * both buttons and the number text, so any write to it recomposes all three. The tab row keeps its
 * own selected index, seeded from the caller, and reports each click outward. The section header
 * picks its hint widget from the section's hint type. The banner chooses count or label wording
 * before handing styled text to a clickable text component.
 */
@file:JvmName("AuthFormsKt")
@file:JvmMultifileClass

package app.menu.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.welriro.welriro.android.app.R

import app.ui.components.tooltip
import app.ui.lambdas2.CounterClickLambda
import app.ui.text.ClickableAnnotatedText
import app.dimens.AppColors
import app.dimens.AppTypography
import app.dimens.AppTheme.dimens

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.model.HintType
import menu.MenuItemContentSection

/**
 * Quantity controls, the menu tab row, the menu section header and the rewards banner text.
 */

var isEnabled: Boolean = true

const val DEFAULT_INDEX = 0

/**
 * Maps 0 to false and 1 to true; any other value gives null.
 */
fun Byte.toBoolean(): Boolean? = when (this.toInt()) {
    0 -> false
    1 -> true
    else -> null
}

/**
 * Inverse of [toBoolean]: true gives 1, false gives 0 and null gives -1.
 */
fun Boolean?.toByte(): Byte = when (this) {
    true -> 1
    false -> 0
    // -1 is the only Byte that toBoolean maps back to null, so each of the three values survives a
    // round trip; for example, null gives -1, and -1 gives null.
    null -> -1
}

/**
 * Round plus/minus button of the quantity counter.
 * The minus button is greyed out and described as disabled while the quantity is 1.
 */
@Composable
fun QuantityIconButton(@DrawableRes icon: Int, count: MutableState<Int>,
                       menuBuilderViewModel: MenuBuilderViewModel) {
    // The context is read here because a CompositionLocal can only be read in composable scope,
    // not inside the click handler.
    val theContext = LocalContext.current
    // Only the minus icon at quantity 1 gets the disabled wording; at count 2 the minus button
    // gets the decrement label inserted into ada_text_format, and the plus button never gets the
    // disabled text.
    val actualDescription = if (icon == R.drawable.ic_minus && count.value == 1) {
        stringResource(id = R.string.decrement_btn_disabled)
    } else {
        val hlString = if (icon == R.drawable.ic_minus) R.string.decrement_btn else R.string.increment_btn
        stringResource(R.string.ada_text_format).format(stringResource(hlString))
    }

    // clearAndSetSemantics drops any child semantics, so a screen reader announces only
    // actualDescription for the whole button.
    Box(
        modifier = Modifier
            .clearAndSetSemantics { contentDescription = actualDescription }
            .size(dimens.counterButtonSize)
            .border(
                color = colorResource(R.color.gray_100),
                width = dimens.counterBorderWidth,
                shape = CircleShape,
            )
            .clickable(onClick = CounterClickLambda(menuBuilderViewModel, icon, count, theContext)),
    ) {
        // This is the same condition as the description above, so the grey tint and the spoken
        // disabled state always match.
        val tint = if (icon == R.drawable.ic_minus && count.value == 1)
            AppColors.IconDisabled
        else AppColors.TextPrimary

        // The image has a null description because the Box already carries the button's
        // description.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(tint),
        )
    }
}

/**
 * Quantity counter: minus button, the current quantity and plus button.
 */
@Composable
fun QuantitySelector(modifier: Modifier, menuBuilderViewModel: MenuBuilderViewModel) {
    Row(
        modifier = modifier,
    ) {
        QuantityIconButton(
            icon = R.drawable.ic_minus,
            count = menuBuilderViewModel.state().count,
            menuBuilderViewModel = menuBuilderViewModel,
        )
        Spacer(Modifier.width(dimens.horizontalPadding))
        // The format string is read here because the semantics block below is not composable and
        // cannot call stringResource.
        val qtyFormat = stringResource(R.string.counter_qty_format)
        Text(
            text = menuBuilderViewModel.state().count.value.toString(),
            modifier = Modifier
                .focusable(enabled = true)
                .semantics {
                    // The spoken text puts the count into counter_qty_format, and the Polite live
                    // region makes accessibility services announce changes without interrupting
                    // other speech.
                    text = AnnotatedString(qtyFormat.format(menuBuilderViewModel.state().count.value))
                    liveRegion = LiveRegionMode.Polite
                }
                .align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            style = AppTypography.QuantityText,
        )
        Spacer(Modifier.width(dimens.horizontalPadding))
        QuantityIconButton(
            icon = R.drawable.ic_add,
            count = menuBuilderViewModel.state().count,
            menuBuilderViewModel = menuBuilderViewModel,
        )
    }
}

/**
 * Tab row of menu categories; the selected tab is kept locally and reported through [onTabSelect].
 */
@Composable
fun MenuTabRow(
    tabs: List<String>,
    selectedIndex: Int,
    onTabSelect: (index: Int) -> Unit,
) {
    // remember has no key, so the state is seeded from selectedIndex only on first composition; a
    // later change to selectedIndex from the caller does not move the selection.
    val tabIndex = remember { mutableStateOf(selectedIndex) }
    // This is keyed on onTabSelect, so a new callback gets a new lambda, while tabIndex stays the
    // same remembered state object.
    val onClickLmd = remember(onTabSelect) {
        { index: Int ->
            tabIndex.value = index
            onTabSelect(index)
        }
    }
    // With the indicator and divider emptied, the selected tab is shown only by its text colour.
    TabRow(
        selectedTabIndex = tabIndex.value,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimens.tabRowHeight)
            .background(Color.White)
            .padding(start = dimens.horizontalPadding, end = dimens.horizontalPadding)
            .border(
                BorderStroke(dimens.thinBorderWidth, AppColors.TextPrimary),
                RoundedCornerShape(dimens.tabCornerRadius),
            ),
        containerColor = Color.White,
        indicator = {},
        divider = {},
    ) {
        // For example, with tabs "A" and "B", tapping "B" sets tabIndex to 1, recolours its title
        // with the primary colour and calls onTabSelect(1).
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = index == tabIndex.value,
                onClick = { onClickLmd(index) },
                text = {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.displaySmall,
                        fontFamily = FontFamily.Monospace,
                        fontWeight = FontWeight.Medium,
                        color = if (index == tabIndex.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    )
                },
            )
        }
    }
}

/**
 * Header of a menu section: the title, a dressing tooltip for sections "300" and "301",
 * and a hint that depends on [MenuItemContentSection.hintType].
 */
@Composable
fun MenuItemRow(d: MenuItemContentSection, count: MutableState<Int>) {

    // The inner row takes all remaining width through weight 1f, which pushes the hint widget to
    // the end of the header.
    Row(
        Modifier
            .fillMaxWidth()
            .background(AppColors.SectionHeaderBackground)
            .padding(
                top = dimens.sectionTopPadding,
                start = dimens.horizontalPadding,
                end = dimens.horizontalPadding,
                bottom = dimens.sectionBottomPadding,
            )
    ) {
        Row(
            Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            // The title is shown uppercased.
            Text(
                text = d.title.uppercase(),
                modifier = Modifier.padding(end = dimens.smallPadding),
                color = AppColors.TextPrimary,
                style = AppTypography.SectionTitle,
            )
            // Only sections with id "300" or "301" get a tooltip; "300" uses the dressing-for-top
            // text and "301" the dressing-for-base text.
            if (d.id == "300" || d.id == "301") {
                Spacer(Modifier.width(dimens.tooltipSpacing))
                val tooltipText = if (d.id == "300") stringResource(R.string.label_tooltip_dressing_for_top)
                else if (d.id == "301") stringResource(R.string.label_tooltip_dressing_for_base)
                else ""
                tooltip(
                    left = count,
                    right = tooltipText,
                    icon = {},
                )
            }
        }

        // NoHint draws nothing, Limited a rounded chip, Mandatory a tick image, and Unlimited a
        // yellow circular badge, each built from d.hint.value where it shows text.
        when (d.hintType.value) {
            HintType.NoHint -> {}
            // The chip sets its content description to the same hint text it displays.
            HintType.Limited -> Text(
                text = d.hint.value,
                modifier = Modifier
                    .background(AppColors.ChipBackground, RoundedCornerShape(dimens.chipCornerRadius))
                    .padding(horizontal = dimens.smallPadding, vertical = dimens.chipCornerRadius)
                    .semantics { contentDescription = d.hint.value },
                color = AppColors.TextPrimary,
                style = AppTypography.ChipText,
            )

            // The tick has a null description, so it is not announced.
            HintType.Mandatory -> Image(
                painter = painterResource(id = R.drawable.ic_tick_mark),
                contentDescription = null,
            )

            HintType.Unlimited -> Text(
                text = d.hint.value,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .background(Color.Yellow, CircleShape)
                    .border(dimens.thinBorderWidth, AppColors.BadgeBorder, CircleShape)
                    .padding(horizontal = dimens.badgeHorizontalPadding, vertical = dimens.thinBorderWidth),
                color = AppColors.TextPrimary,
                textAlign = TextAlign.Center,
                lineHeight = dimens.badgeLineHeight,
                style = AppTypography.BadgeText,
            )
        }
    }
}

/**
 * Rewards banner text with the reward count or the label in an emphasised span.
 */
@Composable
fun RewardsBannerText(count: Int, label: String, onClick: () -> Unit) {
    // The count is shown when it is above 1 or the label is blank; the label is shown only
    // when neither holds. For example, count 3 gives the prefix, " 3 ", then
    // rewards_banner_postfix.
    val isCount = (count > 1 || label.isBlank())
    // For example, count 1 with label "Salad" gives isCount false, so there is no prefix, then "
    // Salad " in bold, then reward_banner_postfix; count 0 with a blank label gives the prefix, "
    // 0 " in bold, then rewards_banner_postfix.
    val annotatedString = buildAnnotatedString {
        if (isCount) append(stringResource(R.string.rewards_banner_prefix))
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.W900,
            )
        ) {
            // The spaces sit inside the bold span, so the count or label is set apart from the
            // surrounding text.
            append(if (isCount) " $count " else " $label ")
        }
        // The count and label cases use two different postfix resources, rewards_banner_postfix
        // and reward_banner_postfix.
        append(if (isCount) stringResource(R.string.rewards_banner_postfix) else stringResource(R.string.reward_banner_postfix))
    }
    // The styled text and onClick go to ClickableAnnotatedText, with null as its first argument.
    ClickableAnnotatedText(null, annotatedString, onClick)
}
