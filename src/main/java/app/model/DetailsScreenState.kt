package app.model

/**
 * A details screen's state (in no file, written from its one use): FragmentActionLambda kind 11 derives a state
 * from it through StateValueLambda kind 17. Nothing reads a member of it.
 */
class DetailsScreenState
