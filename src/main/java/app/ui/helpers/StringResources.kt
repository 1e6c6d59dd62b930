package app.ui.helpers

import androidx.compose.runtime.Composer

/** The string of [id] in the running composition: UiHelpers.getStringResource under the top-level name the lowered bodies call. */
fun getStringResource(composer: Composer, id: Int): String = UiHelpers.getStringResource(composer, id)
