package app.location.compose

/**
 * The first commit's name for a sheet's index state (0 hidden, 1 shown): CounterDecrementAction hands one to
 * SuspendSetFlowCoroutine as its ModalSheetState, and the home's handlers set its index (EmitOneLambda /
 * EmitZeroLambda emit 1 or 0, ToolbarColorUpdater sets the bar's, LoadingStateCoroutine resets it to 0).
 */
typealias IndexRepository = ModalSheetState
