package choptdrop

/** The Chopt Drop screen's state, as its view model names it. */
typealias ChoptDropUiState = app.ui.choptdrop.ChoptDropUiState
