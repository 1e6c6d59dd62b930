package adapters

/** A required option's chip: its label beside the info icon (ComposeScreenContent variant 2). */
class RequiredOptionChip(val label: String)
