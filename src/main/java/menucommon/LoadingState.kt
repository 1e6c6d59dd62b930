package menucommon

/** Whether the builder's item is still loading or its data is in. */
enum class LoadingState {
    LOADING,
    DATA
}
