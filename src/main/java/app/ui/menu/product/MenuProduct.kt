package app.ui.menu.product

/** The product a builder's dressing step is handed with its sections (app/ui/lambdas2/MenuItemLambda kind 0): the bag item it edits. */
typealias MenuProduct = bag.BagItem
