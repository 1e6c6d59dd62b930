package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** A section of a column (MenuFilterSheetLambda option 3): its items' content, drawn while [state] says it is shown. */
class SectionModel(val state: State<Boolean>, val items: List<(Composer, Int) -> Unit>)
