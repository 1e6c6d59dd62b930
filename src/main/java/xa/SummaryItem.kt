package xa

/** One entry of a builder summary list, ordered by id or by sort order. */
data class SummaryItem(
    val id: String?,
    val sortOrder: Int?,
)
