package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.ContentAddType
import menumodel.ItemAction
import menumodel.MenuItemContent
import menumodel.MenuSection

/**
 * The add-ingredients join: the first commit's AddIngredientsFragment body (app.ui.lambdas2.AddIngredientsContent
 * case 0: the fragment's themed frame around app.ui.content.FragmentContentLambda kind 1, which shows [AddIngredientsScreen]).
 */
@Composable
fun AddIngredientsRoot(fragment: AddIngredientsFragment, composeView: androidx.compose.ui.platform.ComposeView) {
    app.ui.lambdas2.AddIngredientsContent(0, fragment, composeView).invoke(androidx.compose.runtime.currentComposer, 0)
}

/**
 * The add-ingredients screen: the sections that AddIngredientsFragment made for its content type
 * (for ingredients, copies of the builder's), each option chosen by a tap and taken back with
 * Remove. Done gives the builder's own sections the choices made here and goes back; Back leaves
 * the copies behind.
 */
@Composable
fun AddIngredientsScreen(fragment: AddIngredientsFragment) {
    val choices = fragment.getMenuBuilderViewModel()
    // An unknown type is taken as ingredients, as the screen's type mapping does.
    val type = ContentAddType.entries.firstOrNull { it.name == fragment.contentType } ?: ContentAddType.INGREDIENT
    val sections = fragment.ingredients.orEmpty()
        .filter { it.title != "POPULAR" && (type != ContentAddType.INGREDIENT || it.isIngredient) }
    val title = (fragment.activity as? MainActivity)?.dynamicTexts?.menuDynamicText?.titleAddIngredientsCtaBuilder
        ?: stringResource(R.string.ingredients)
    MaterialTheme {
        Column(Modifier.fillMaxSize()) {
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.h5)
                sections.forEach { section ->
                    SectionHeader(section)
                    section.itemGroups.flatMap { it.items }.forEach { option ->
                        OptionRow(option, onChoose = { change(choices, type, section, option, 1) },
                            onRemove = { change(choices, type, section, option, -1) })
                    }
                }
            }
            Button(
                onClick = {
                    applyChoices(choices, sections)
                    fragment.findNavController().navigateUp()
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) {
                // The first commit's label of this button: DONE, or SWAP for a swap (FragmentContentLambda kind 2).
                app.ui.callbacks3.FragmentContentLambda(type, 2).invoke(currentComposer, 0)
            }
        }
    }
}

/** One more or one less of an option here, within the section's maximum, told to the view model. */
private fun change(choices: MenuBuilderViewModel, type: ContentAddType, section: MenuSection, option: MenuItemContent, by: Int) {
    val count = MenuBuilderViewModel.countSelectedItems(section)
    if (by > 0 && section.maxSelection > 0 && count >= section.maxSelection) return
    if (by < 0 && option.quantity.value == 0) return
    option.quantity.value = option.quantity.value + by
    option.action = if (by > 0) ItemAction.ADD else ItemAction.REMOVE
    MenuBuilderViewModel.updateItemRequirements(section, count + by)
    MenuBuilderViewModel.updateTickMark(section, count + by)
    choices.updateItemSelection(option, type, section.id)
}

/** Each option's quantity here goes to the same option of the builder's section, through the builder's steps. */
private fun applyChoices(choices: MenuBuilderViewModel, sections: List<MenuSection>) {
    for (copy in sections) {
        val section = choices.sections.orEmpty().firstOrNull { it.id == copy.id && it.title == copy.title } ?: continue
        for (item in copy.itemGroups.flatMap { it.items }) {
            val option = MenuBuilderViewModel.findItemInSection(item.id, section) ?: continue
            repeat(item.quantity.value - option.quantity.value) { choose(choices, section, option) }
            repeat(option.quantity.value - item.quantity.value) { remove(choices, section, option) }
        }
    }
}
