package menumodel

/** One line of the builder's summary: an item, how many, and whether it was taken out. */
data class SummaryEntry(
    val name: String,
    val quantity: Int,
    val label: String?,
    val isRemoved: Boolean,
    val isAvailable: Boolean,
)
