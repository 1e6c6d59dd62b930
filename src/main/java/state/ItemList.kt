package state

/**
 * The order confirmation's lists of snackbar hosts (OrderConfirmationScreenDto's rewardSnackBarHostList and
 * pointsSnackBarHostList, the fragment's handleList and otherHandleList): in no file, named from that use.
 */
typealias ItemList = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.compose.material.SnackbarHostState>
