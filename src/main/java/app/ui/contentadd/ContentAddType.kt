package app.ui.contentadd

/** What the add-ingredients screen adds or changes, under the package its done label reads it from. */
typealias ContentAddType = menu.ContentAddType
