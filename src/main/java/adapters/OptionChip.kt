package adapters

/** An option chip of the builder: its name, shown as clickable text (ComposeScreenContent variant 3). */
class OptionChip(val name: String, val onClick: () -> Unit)
