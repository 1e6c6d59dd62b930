package menu

/**
 * The builder's screen model under the name the item content's data (MenuItemContentSectionsDto.menuBuilderUiModel)
 * gives its type: the same model.
 */
typealias OnLoyaltyActionCallback = MenuBuilderUiModel
