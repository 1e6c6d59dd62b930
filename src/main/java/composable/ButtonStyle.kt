package composable

import androidx.compose.runtime.Composer

/** A lowered composable lambda (a function of the composer and its change flags), as the tooltip's lambdas name it. */
typealias ButtonStyle = (Composer, Int) -> Unit
