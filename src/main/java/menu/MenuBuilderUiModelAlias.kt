package menu

/**
 * The builder screens name the menu builder's UI model MenuBuilderUiModel; the class is
 * MenuBuilderUIModel.
 */
typealias MenuBuilderUiModel = MenuBuilderUIModel
