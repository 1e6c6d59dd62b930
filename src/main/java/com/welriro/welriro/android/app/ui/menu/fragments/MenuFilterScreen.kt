package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.fragment.NavHostFragment
import app.ui.lambdas2.ListItemsContent
import menu.MenuFilters

/**
 * The join of the menu's filter screen: the first commit's ListItemsContent.ScreenWithActions (toolbar with back, the
 * dietary filters' rows, the apply button). The rows mark the filters as they are tapped; apply keeps the marks for
 * the menu screens and goes back; back puts them back as they were when the screen opened.
 */
@Composable
fun MenuFilterScreen(fragment: MenuFilterFragment) {
    val tags = MenuFilters.dietaryTags
    val before = remember { tags.map { it.isSelected } }
    val back = { NavHostFragment.findNavController(fragment).popBackStack(); Unit }
    val restoreAndBack = { tags.forEachIndexed { index, tag -> tag.isSelected = before[index] }; back() }
    ListItemsContent.ScreenWithActions(restoreAndBack, back, currentComposer, 0)
}
