package app.constants

/**
 * Where a screen's data stands: loading, shown, failed, or (for ordering) online orders paused.
 */
enum class LoadState {
    LOADING,
    DATA,
    ERROR,
    ONLINE_ORDERS_PAUSED
}
