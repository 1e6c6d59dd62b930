package app.menu.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import menu.MenuItemContent

/**
 * The header of an enabled item in its section's flow row (FlowRowContentLambda kind 0), lowered: the item's name. The
 * two flags (the section lists ingredients; it is the extra dressings, "98") steer only the price line, not drawn here.
 */
@Suppress("UNUSED_PARAMETER")
fun SectionHeader(item: MenuItemContent, hasIngredients: Boolean, isExtraDressing: Boolean, composer: Composer, changed: Int) =
    runtime.inComposition(composer) { Text(item.name, style = MaterialTheme.typography.subtitle1) }
