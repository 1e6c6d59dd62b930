package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.lambdas2.FilterSheetActions
import app.ui.lambdas2.MenuFilterSheetLambda

/**
 * The join of the menu's filter screen: the first commit's MenuFilterFragment body, app.ui.lambdas2.MenuFilterSheetLambda
 * option 0 (the dismiss and apply actions remembered for the fragment, then the filter sheet, the first commit's
 * ListItemsContent.ScreenWithActions). The system back leaves as the sheet's back does: the marks not applied are put back.
 */
@Composable
fun MenuFilterScreen(fragment: MenuFilterFragment) {
    val onDismiss = remember(fragment) { FilterSheetActions(fragment, 0) }
    BackHandler { onDismiss() }
    val body = remember(fragment) { MenuFilterSheetLambda(fragment, 0) }
    body(currentComposer, 0)
}
