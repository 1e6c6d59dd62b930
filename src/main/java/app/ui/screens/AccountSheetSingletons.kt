package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/** The account details sheet's shared lambdas: the empty scaffold's content when no sheet is chosen. */
object AccountSheetSingletons {
    @JvmField
    val scaffoldContent: (PaddingValues, Composer, Int) -> Unit = { _, _, _ -> }
}
