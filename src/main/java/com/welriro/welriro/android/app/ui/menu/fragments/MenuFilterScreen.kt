package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.lambdas2.FilterSheetActions
import app.ui.lambdas2.FragmentActions
import app.ui.lambdas2.MenuFilterSheet

/**
 * The join of the menu's filter screen: the first commit's MenuFilterFragment body (app.ui.lambdas2.MenuFilterSheetLambda
 * option 0, out with its other options' targets) step for step: the dismiss and apply actions remembered for the
 * fragment, then the filter sheet (the first commit's ListItemsContent.ScreenWithActions: toolbar with back, the
 * dietary filters' rows, the apply button). Apply keeps the marks for the menu screens and goes back; back puts them
 * back as they were last applied.
 */
@Composable
fun MenuFilterScreen(fragment: MenuFilterFragment) {
    val onDismiss = remember(fragment) { FilterSheetActions(fragment, 0) }
    val onApply = remember(fragment) { FragmentActions(fragment, 1) }
    // The system back leaves as the sheet's back does: the marks not applied are put back.
    BackHandler { onDismiss() }
    MenuFilterSheet(onDismiss, onApply, currentComposer, 0)
}
