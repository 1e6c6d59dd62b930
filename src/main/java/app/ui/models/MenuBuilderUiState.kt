package app.ui.models

/** The builder's state as the first commit's item list and its callbacks name it: the running view model's uiModel. */
typealias MenuBuilderUiState = menumodel.MenuBuilderUIModel
