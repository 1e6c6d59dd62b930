package rewards

/**
 * UI model holding the paged points transaction data.
 */
data class PointsTransactionUIModel(
    var pointTransactionList: List<PointTransactionItem>,
    var currentPage: Int,
    var isNextPageAvailable: Boolean
){
    /**
     * Starting state: page 1, no items, no further page.
     */
    constructor(): this(
        pointTransactionList = listOf(),
        currentPage = 1,
        isNextPageAvailable = false
    )
}
