package com.welriro.welriro.android.app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import app.dimens.AppColors
import app.dimens.AppTypography
import app.model.IngredientOptionUIModel
import menu.DressingInfo
import menu.MenuItemContent
import runtime.inComposition

/** The lowered Image (painter, description, modifier, alignment, scale, alpha, filter), as LocationFavoritesContent calls it. */
fun AppIcon(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = inComposition(composer) {
    Image(
        painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
        if (defaults and 0x20 != 0) 1f else alpha, colorFilter,
    )
}

/** A content of a section (LocationFavoritesContent kind 0): its name, tapped to choose it, and its chosen options. */
@Suppress("UNCHECKED_CAST")
fun MenuItemSection(content: MenuItemContent, chosen: State<*>, onChoose: Function1<*, *>, onRemove: Function0<*>, composer: Composer, changed: Int) =
    inComposition(composer) {
        Column(Modifier.clickable { (onChoose as (MenuItemContent) -> Any?)(content) }) {
            Text(content.name, color = AppColors.textPrimary, style = AppTypography.body)
            val options = (chosen.value as List<DressingInfo>).joinToString(", ") { it.title }
            if (options.isNotEmpty()) Text(options, color = AppColors.textPrimary, style = AppTypography.label)
        }
    }

/**
 * A recent item's options (LocationFavoritesContent kind 1): each with its summed quantity and portion, then those
 * left out; on one line until [expanded] holds true. A tap hands [item] to [onClick].
 */
@Suppress("UNCHECKED_CAST")
fun RecentItemOptions(
    options: List<*>, removedNames: List<*>, modifier: Modifier?, expanded: MutableState<*>, onClick: Function1<*, *>,
    item: Any?, quantities: Map<*, *>, composer: Composer, changed: Int,
) = inComposition(composer) {
    val lines = options.map {
        val option = it as IngredientOptionUIModel
        val portion = option.preModifier?.name
        val quantity = quantities[Pair(option.name, portion)] as? Int ?: option.qty
        (if (quantity > 1) "$quantity x " else "") + option.name + (portion?.let { p -> " ($p)" } ?: "")
    } + removedNames.map { "No $it" }
    val all = expanded.value == true
    Text(
        lines.joinToString(if (all) "\n" else ", "),
        (modifier ?: Modifier).clickable { (onClick as (Any?) -> Any?)(item) },
        color = AppColors.textPrimary, style = AppTypography.label,
        maxLines = if (all) Int.MAX_VALUE else 1, overflow = TextOverflow.Ellipsis,
    )
}
