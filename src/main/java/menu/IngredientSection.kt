package menu

/**
 * A section of the add-ingredients screen (AddIngredientScreenDto.ingredientSections): the builder's content section,
 * whose id, title and minimum its sheet reads (ModalBottomSheetContent), as it reads the builder's own menu sections.
 */
typealias IngredientSection = MenuItemContentSection
