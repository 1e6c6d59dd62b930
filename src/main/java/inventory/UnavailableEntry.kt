package inventory

/** One entry of the server's list of what a location can't serve now. */
data class UnavailableEntry(
    val item: UnavailableItem?,
)

/** What is unavailable: an "option" or an item, by id. */
data class UnavailableItem(
    val id: String?,
    val type: String?,
)
