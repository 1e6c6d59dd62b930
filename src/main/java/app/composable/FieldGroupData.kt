package app.composable

import androidx.compose.runtime.Composer

/** A lowered composable lambda (a function of the composer and its change flags): the content a saveable field group provides state to. */
typealias FieldGroupData = (Composer, Int) -> Unit
