package appstate

/** Where a screen's load stands: still loading, showing its data, or failed. */
enum class LoadingStatus {
    LOADING,
    DATA,
    ERROR
}
