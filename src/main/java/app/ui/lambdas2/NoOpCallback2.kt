package app.ui.lambdas2

import app.ui.models.MenuBuilderUiState

/**
 * No-op callback of type (MenuBuilderUiState) -> Unit.
 */
object NoOpCallback2 : (MenuBuilderUiState) -> Unit {
    /**
     * The state is ignored; this fills a required callback parameter.
     */
    override fun invoke(state: MenuBuilderUiState) {
        // intentionally no-op
    }
}
