package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart5.requestedItem
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menucommon.LoadingState

/**
 * The item content join: the first commit's MenuItemContentFragment body, app.ui.lambdas2.RewardScreenLambda kind 1 (the
 * fragment's themed frame around app.ui.lambdas2.MenuItemContentLambda kind 0, which shows [ItemContent]).
 */
@Composable
fun ItemContentRoot(menuContentFragment: MenuItemContentFragment, composeView: ComposeView) =
    app.ui.lambdas2.RewardScreenLambda(1, menuContentFragment, composeView).invoke(currentComposer, 0)

/**
 * The item content screen (in no file of the first commit; written from MenuItemContentFragment's
 * call): the item's sections with their options, chosen as in the builder, and Continue to the
 * summary screen with the choices held in the activity's MenuBuilderViewModel. A section whose
 * required choice is still open keeps the item here with a warning (the frame's snackbar).
 */
@Composable
fun ItemContent(menuContentFragment: MenuItemContentFragment, composeView: ComposeView) {
    val items = menuContentFragment.getItemViewModel()
    val choices = menuContentFragment.getCartViewModel()
    val fetching = items.isFetching.value
    val item = if (fetching) null else items.requestedItem(menuContentFragment.arguments)
    LaunchedEffect(item) {
        if (item != null && choices.uiModel.loadingState == LoadingState.LOADING) startBuilder(menuContentFragment, items, choices, item)
    }
    MaterialTheme {
        val model = choices.uiModel
        if (item == null || model.loadingState != LoadingState.DATA) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (fetching || (item != null && model.loadingState == LoadingState.LOADING)) CircularProgressIndicator() else Text(stringResource(R.string.unable_to_load_menu_items))
            }
            return@MaterialTheme
        }
        Column(Modifier.fillMaxSize()) {
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                Text(model.name, Modifier.padding(16.dp), style = MaterialTheme.typography.h5)
                Text(choices.summary.value, Modifier.padding(16.dp), style = MaterialTheme.typography.caption)
                choices.sections.orEmpty().filter { it.title != "POPULAR" }.forEach { section ->
                    SectionHeader(section)
                    section.itemGroups.flatMap { it.items }.forEach { option ->
                        OptionRow(option, onChoose = { choose(choices, section, option) }, onRemove = { remove(choices, section, option) })
                    }
                }
            }
            Button(onClick = { toSummary(menuContentFragment, choices) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.continue_btn_text))
            }
        }
    }
}

/** The summary screen takes the item on, as the fragment's way from the cart does; not with a required choice open. */
private fun toSummary(fragment: MenuItemContentFragment, choices: MenuBuilderViewModel) {
    if (MenuBuilderViewModel.findUnfulfilledSection(choices.sections.orEmpty()) != null) {
        fragment.showWarning(fragment.getString(R.string.msg_builder_selection_error))
        return
    }
    fragment.resetErrorState()
    // The summary's dressing line reads the dressings' display sections, built as the fragment's way from the cart builds them.
    choices.buildDisplaySections(false)
    choices.updateSelectionSummary()
    (fragment.activity as MainActivity).navigateToRoute(
        CartNavigationEvent.MENU_CONTENT_SCREEN_TO_SUMMARY_SCREEN, fragment.buildSummaryArguments(fragment.arguments), fragment
    )
}
