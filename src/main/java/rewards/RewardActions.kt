package rewards

import filters.FilterItem

/** The rewards' filter sheet handlers: [onItemChecked] takes a category checked or unchecked. */
class RewardActions(val onItemChecked: (FilterItem, Boolean) -> Unit)
